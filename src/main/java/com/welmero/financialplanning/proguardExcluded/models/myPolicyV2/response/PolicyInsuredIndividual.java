/*
 * Plain holder for one insured person's name, relation and age, all kept as strings with no
 * checks; the constructor takes them in name, relation, age order, so callers passing them by
 * position must follow that order.
 */
package com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response;

public class PolicyInsuredIndividual {
    String Name;
    String Relation;
    String Age;

    public PolicyInsuredIndividual(String name, String relation, String age) {
        Age = age;
        Relation = relation;
        Name = name;
    }

    public String getAge() {
        return Age;
    }

    public String getName() {
        return Name;
    }

    public String getRelation() {
        return Relation;
    }

    public void setAge(String age) {
        Age = age;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setRelation(String relation) {
        Relation = relation;
    }
}
