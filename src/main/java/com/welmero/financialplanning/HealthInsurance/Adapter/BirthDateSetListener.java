/*
 * Handles a birth date picked in a date dialog for one insured member. The date is formatted and
 * turned into an age string, and both are written onto the adapter's member at the stored position
 * before the whole list is redrawn. Each listener is bound to one row through the position and
 * individual given at construction.
 */
package com.welmero.financialplanning.HealthInsurance.Adapter;

import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

/**
 * Stores the picked birth date and the derived age on the individual at the given position.
 */
public final class      BirthDateSetListener                                implements DatePickerDialog.OnDateSetListener {
    /**
     * Adapter whose members list is read and updated; position must be a valid index in that list
     * when a date is set, or the lookup fails.
     */
    public
    final   InsuranceDetailsAdapter                                         adapter;
    public final            int                                             position;
    public final            IndividualDetails                               individual;

    public BirthDateSetListener(
        final   InsuranceDetailsAdapter                     adapter,
        final   int                                         position,
        final   IndividualDetails                           individual
    ) {
        this.adapter    = adapter;
        this.position   = position;
        this.individual = individual;
    }

    @Override
    public final void                                                           onDateSet               (
            DatePickerDialog                                    view,
            int                                                 y,
            int                                                 m,
            int                                                 d
    ) {
        // The picker reports the month zero-based (January is 0), and it is passed on unchanged,
        // in day, month, year order.
        String dateForHealthInsurance = DateUtils.getDateForHealthInsurance(d, m, y);
        String currentAgeHealthInsurance = ApplicationUtils.getCurrentAgeHealthInsurance(dateForHealthInsurance);
        this.adapter.members.get(this.position).setAge(currentAgeHealthInsurance);
        // an age of "0" means no valid birth date was picked
        if (this.adapter.members.get(this.position).getAge().equals("0")) {
            this.adapter.members.get(this.position).setBirthDate(null);
        } else {
            this.adapter.members.get(this.position).setBirthDate(dateForHealthInsurance);
        }
        // Puts the constructor's individual back at the position, after the age and date were
        // written to the entry found there.
        this.adapter.members.set(this.position, this.individual);
        // Redraws every row, not just this one, so the new age and date show.
        this.adapter.notifyDataSetChanged();
    }
}
