/*
 * Category value with a name, an int image and a long ID. It is built empty or through the two
 * field constructors.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.dto;

public class Category {
    private String categoryName;
    private int categoryImage;
    private long categoryID;

    public Category() {

    }

    public long getCategoryID() {
        return categoryID;
    }

    public int getCategoryImage() {
        return categoryImage;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryID(long categoryID) {
        this.categoryID = categoryID;
    }

    public void setCategoryImage(int categoryImage) {
        this.categoryImage = categoryImage;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Leaves categoryID at 0, so categories made this way all share that ID.
     */
    public Category(String categoryName, int categoryImage) {
        this.categoryName = categoryName;
        this.categoryImage = categoryImage;
    }

    /**
     * Delegates name and image to the two-argument constructor and then sets categoryID, so both
     * constructors fill name and image the same way.
     */
    public Category(long categoryID, String categoryName, int categoryImage) {
        this(categoryName, categoryImage);
        this.categoryID = categoryID;
    }
}
