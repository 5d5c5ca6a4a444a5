/*
 * Response pairing a list of Goaldetais with the message and success fields it reads directly from
 * MutualFundBaseResponse, so those fields are accessible to this subclass.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class GoalDetailsResponseParent extends MutualFundBaseResponse {
    private List<Goaldetais> goaldetais;

    public List<Goaldetais> getGoaldetais() {
        return this.goaldetais;
    }

    public void setGoaldetais(List<Goaldetais> goaldetais) {
        this.goaldetais = goaldetais;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String toString() {
        // The list part uses the list's own toString, so an empty ArrayList prints as [] and an
        // unset list prints as null.
        return "ClassPojo [message = " + this.message + ", goaldetais = " + this.goaldetais + ", success = " + this.success + "]";
    }
}
