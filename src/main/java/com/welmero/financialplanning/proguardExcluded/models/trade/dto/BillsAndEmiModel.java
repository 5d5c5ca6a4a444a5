/*
 * Record with a name, amount, due date, reminder, status, category, type, category image and
 * duration. It serves both as a BaseItem list entry and as a Parcelable. The two field
 * constructors differ only in whether id is given, and without it id stays 0. The Parcel carries
 * id and the nine data fields but no view type, and writeToParcel and the Parcel constructor must
 * keep the same field order.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews.ViewType;

public class BillsAndEmiModel extends BaseItem implements Parcelable {
    /**
     * Declares a second viewType that hides BaseItem's public one. getViewType and setViewType
     * read and write this field, while BaseItem.equals and any code reading the inherited field
     * see the other one. Every constructor here leaves that inherited field at EXPENSE_ITEM.
     */
    ViewType viewType;
    long id;
    String name;
    String amount;
    String dueDate;
    String reminder;
    String status;
    String category;
    String type;
    int categoryImage;
    String duration;

    public BillsAndEmiModel(){}

    public BillsAndEmiModel(String name, String amount, String dueDate, String reminder, String status, String category,
                            String type, int categoryImage, String duration) {
        this.name = name;
        this.amount = amount;
        this.dueDate = dueDate;
        this.reminder = reminder;
        this.status = status;
        this.category = category;
        this.type = type;
        this.categoryImage = categoryImage;
        this.duration = duration;
    }

    public BillsAndEmiModel(long id, String name, String amount, String dueDate, String reminder, String status,
                            String category, String type, int categoryImage, String duration) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.dueDate = dueDate;
        this.reminder = reminder;
        this.status = status;
        this.category = category;
        this.type = type;
        this.categoryImage = categoryImage;
        this.duration = duration;
    }

    public String getAmount() {
        return amount;
    }

    public String getCategory() {
        return category;
    }

    public int getCategoryImage() {
        return categoryImage;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getDuration() {
        return duration;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getReminder() {
        return reminder;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns null unless setViewType was called, because no constructor assigns this field.
     */
    public ViewType getViewType() {
        return viewType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryImage(int categoryImage) {
        this.categoryImage = categoryImage;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViewType(ViewType viewType) {
        this.viewType = viewType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id first. Then it writes, in order, name, amount, dueDate, reminder, status,
        // category, type, categoryImage as an int, and duration. viewType is not written, so an
        // instance read back returns null from getViewType.
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.amount);
        dest.writeString(this.dueDate);
        dest.writeString(this.reminder);
        dest.writeString(this.status);
        dest.writeString(this.category);
        dest.writeString(this.type);
        dest.writeInt(this.categoryImage);
        dest.writeString(this.duration);
    }

    /**
     * Reads in exactly the order writeToParcel writes. categoryImage is read as an int between
     * type and duration, so moving it on one side only would misread both it and duration.
     */
    protected BillsAndEmiModel(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.amount = in.readString();
        this.dueDate = in.readString();
        this.reminder = in.readString();
        this.status = in.readString();
        this.category = in.readString();
        this.type = in.readString();
        this.categoryImage = in.readInt();
        this.duration = in.readString();
    }

    public static final Creator<BillsAndEmiModel> CREATOR = new Creator<BillsAndEmiModel>() {
        @Override
        public BillsAndEmiModel createFromParcel(Parcel source) {
            return new BillsAndEmiModel(source);
        }

        @Override
        public BillsAndEmiModel[] newArray(int size) {
            return new BillsAndEmiModel[size];
        }
    };
}
