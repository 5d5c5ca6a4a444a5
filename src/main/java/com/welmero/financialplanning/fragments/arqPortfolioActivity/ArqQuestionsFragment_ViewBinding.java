/*
 * Binds the views of the age-and-questions screen of ArqQuestionsFragment to that fragment's
 * fields, and later clears them, using ButterKnife's Unbinder contract. The constructor looks up
 * every view by resource id in the given root view and writes it straight into a field of the
 * fragment. unbind reverses this by nulling the same fields, so the calls must run in the order
 * construct, then unbind once. The binding and the fragment share state only through those fields
 * and the target reference.
 */
package com.welmero.financialplanning.fragments.arqPortfolioActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

/**
 * One instance serves one fragment view; create a new binding each time the fragment inflates a
 * fresh view, and call unbind before dropping the old one.
 */
public class ArqQuestionsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value is how unbind tells that
   * clearing has already happened.
   */
  private ArqQuestionsFragment target;

  /**
   * Each lookup calls Utils.findRequiredViewAsType, which finds the id under source and casts it
   * to the given class. If the id is absent or the view has another type, it throws
   * IllegalStateException and names the quoted field in the message. A layout change that drops or
   * retypes any of these ids therefore fails here, while the view is being created, rather than
   * later. The annotation marks the constructor as main-thread only, because it touches views.
   */
  @UiThread
  public ArqQuestionsFragment_ViewBinding(ArqQuestionsFragment target, View source) {
    // Stored first so that unbind can reach the fragment even though nothing else here keeps a
    // reference to it.
    this.target = target;

    // Seven text-and-card pairs for answered questions, numbered 1 to 7, each pair binding a
    // TextView and its CardView. There are seven answered slots, while the question cards below
    // stop at five.
    target.txtQuestionAnswered1 = Utils.findRequiredViewAsType(source, R.id.txt_question_answered_1, "field 'txtQuestionAnswered1'", TextView.class);
    target.cardQuestionAnswered1 = Utils.findRequiredViewAsType(source, R.id.card_question_answered_1, "field 'cardQuestionAnswered1'", CardView.class);
    target.txtQuestionAnswered2 = Utils.findRequiredViewAsType(source, R.id.txt_question_answered_2, "field 'txtQuestionAnswered2'", TextView.class);
    target.cardQuestionAnswered2 = Utils.findRequiredViewAsType(source, R.id.card_question_answered_2, "field 'cardQuestionAnswered2'", CardView.class);
    target.txtQuestionAnswered3 = Utils.findRequiredViewAsType(source, R.id.txt_question_answered_3, "field 'txtQuestionAnswered3'", TextView.class);
    target.cardQuestionAnswered3 = Utils.findRequiredViewAsType(source, R.id.card_question_answered_3, "field 'cardQuestionAnswered3'", CardView.class);
    target.txtQuestionAnswered4 = Utils.findRequiredViewAsType(source, R.id.txt_question_answered_4, "field 'txtQuestionAnswered4'", TextView.class);
    target.cardQuestionAnswered4 = Utils.findRequiredViewAsType(source, R.id.card_question_answered_4, "field 'cardQuestionAnswered4'", CardView.class);
    target.txtQuestionAnswered5 = Utils.findRequiredViewAsType(source, R.id.txt_question_answered_5, "field 'txtQuestionAnswered5'", TextView.class);
    target.cardQuestionAnswered5 = Utils.findRequiredViewAsType(source, R.id.card_question_answered_5, "field 'cardQuestionAnswered5'", CardView.class);
    target.txtQuestionAnswered6 = Utils.findRequiredViewAsType(source, R.id.txt_question_answered_6, "field 'txtQuestionAnswered6'", TextView.class);
    target.cardQuestionAnswered6 = Utils.findRequiredViewAsType(source, R.id.card_question_answered_6, "field 'cardQuestionAnswered6'", CardView.class);
    target.txtQuestionAnswered7 = Utils.findRequiredViewAsType(source, R.id.txt_question_answered_7, "field 'txtQuestionAnswered7'", TextView.class);
    target.cardQuestionAnswered7 = Utils.findRequiredViewAsType(source, R.id.card_question_answered_7, "field 'cardQuestionAnswered7'", CardView.class);
    // The scroll view holding the answered cards is bound separately from the cards. Code that
    // scrolls the list and code that fills a card each need their own field.
    target.horizontalScrollAnswers = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_answers, "field 'horizontalScrollAnswers'", HorizontalScrollView.class);
    // Age step: the input field, the TextView bound for age validation, and the button that moves
    // past the age entry. All three must exist in the layout, or binding fails.
    target.edtAge = Utils.findRequiredViewAsType(source, R.id.edt_age, "field 'edtAge'", EditText.class);
    target.txtValidateAge = Utils.findRequiredViewAsType(source, R.id.txt_validate_age, "field 'txtValidateAge'", TextView.class);
    target.btnProceedAge = Utils.findRequiredViewAsType(source, R.id.btn_proceed_age, "field 'btnProceedAge'", Button.class);
    // Question 1 binds only its container and card, with no option views, unlike questions 2 to 5.
    // Fragment code for question 1 therefore has no option fields to use.
    target.layoutQuestion1 = Utils.findRequiredViewAsType(source, R.id.layout_question_1, "field 'layoutQuestion1'", LinearLayout.class);
    target.cardQuestion1 = Utils.findRequiredViewAsType(source, R.id.card_question_1, "field 'cardQuestion1'", CardView.class);
    // Question 2 binds three options, numbered 1 to 3, each as an image, a text, and the
    // LinearLayout wrapping them. Fragment code usually reacts through the layout and updates the
    // image and text inside it.
    target.imgQuestion2Option1 = Utils.findRequiredViewAsType(source, R.id.img_question_2_option_1, "field 'imgQuestion2Option1'", ImageView.class);
    target.txtQuestion2Option1 = Utils.findRequiredViewAsType(source, R.id.txt_question_2_option_1, "field 'txtQuestion2Option1'", TextView.class);
    target.layoutQuestion2Option1 = Utils.findRequiredViewAsType(source, R.id.layout_question_2_option_1, "field 'layoutQuestion2Option1'", LinearLayout.class);
    target.imgQuestion2Option2 = Utils.findRequiredViewAsType(source, R.id.img_question_2_option_2, "field 'imgQuestion2Option2'", ImageView.class);
    target.txtQuestion2Option2 = Utils.findRequiredViewAsType(source, R.id.txt_question_2_option_2, "field 'txtQuestion2Option2'", TextView.class);
    target.layoutQuestion2Option2 = Utils.findRequiredViewAsType(source, R.id.layout_question_2_option_2, "field 'layoutQuestion2Option2'", LinearLayout.class);
    target.imgQuestion2Option3 = Utils.findRequiredViewAsType(source, R.id.img_question_2_option_3, "field 'imgQuestion2Option3'", ImageView.class);
    target.txtQuestion2Option3 = Utils.findRequiredViewAsType(source, R.id.txt_question_2_option_3, "field 'txtQuestion2Option3'", TextView.class);
    target.layoutQuestion2Option3 = Utils.findRequiredViewAsType(source, R.id.layout_question_2_option_3, "field 'layoutQuestion2Option3'", LinearLayout.class);
    // The container and card for question 2 are bound after its options; lookup order does not
    // matter, since each lookup searches the whole source tree.
    target.layoutQuestion2 = Utils.findRequiredViewAsType(source, R.id.layout_question_2, "field 'layoutQuestion2'", LinearLayout.class);
    target.cardQuestion2 = Utils.findRequiredViewAsType(source, R.id.card_question_2, "field 'cardQuestion2'", CardView.class);
    // Question 3 repeats the three-option image, text and layout pattern of question 2 with its
    // own ids. Renaming an id in the layout means editing the matching R.id reference here.
    target.imgQuestion3Option1 = Utils.findRequiredViewAsType(source, R.id.img_question_3_option_1, "field 'imgQuestion3Option1'", ImageView.class);
    target.txtQuestion3Option1 = Utils.findRequiredViewAsType(source, R.id.txt_question_3_option_1, "field 'txtQuestion3Option1'", TextView.class);
    target.layoutQuestion3Option1 = Utils.findRequiredViewAsType(source, R.id.layout_question_3_option_1, "field 'layoutQuestion3Option1'", LinearLayout.class);
    target.imgQuestion3Option2 = Utils.findRequiredViewAsType(source, R.id.img_question_3_option_2, "field 'imgQuestion3Option2'", ImageView.class);
    target.txtQuestion3Option2 = Utils.findRequiredViewAsType(source, R.id.txt_question_3_option_2, "field 'txtQuestion3Option2'", TextView.class);
    target.layoutQuestion3Option2 = Utils.findRequiredViewAsType(source, R.id.layout_question_3_option_2, "field 'layoutQuestion3Option2'", LinearLayout.class);
    target.imgQuestion3Option3 = Utils.findRequiredViewAsType(source, R.id.img_question_3_option_3, "field 'imgQuestion3Option3'", ImageView.class);
    target.txtQuestion3Option3 = Utils.findRequiredViewAsType(source, R.id.txt_question_3_option_3, "field 'txtQuestion3Option3'", TextView.class);
    target.layoutQuestion3Option3 = Utils.findRequiredViewAsType(source, R.id.layout_question_3_option_3, "field 'layoutQuestion3Option3'", LinearLayout.class);
    target.layoutQuestion3 = Utils.findRequiredViewAsType(source, R.id.layout_question_3, "field 'layoutQuestion3'", LinearLayout.class);
    target.cardQuestion3 = Utils.findRequiredViewAsType(source, R.id.card_question_3, "field 'cardQuestion3'", CardView.class);
    // Question 4 follows the same three-option pattern; the description strings must keep matching
    // the field names, because they only feed error messages.
    target.imgQuestion4Option1 = Utils.findRequiredViewAsType(source, R.id.img_question_4_option_1, "field 'imgQuestion4Option1'", ImageView.class);
    target.txtQuestion4Option1 = Utils.findRequiredViewAsType(source, R.id.txt_question_4_option_1, "field 'txtQuestion4Option1'", TextView.class);
    target.layoutQuestion4Option1 = Utils.findRequiredViewAsType(source, R.id.layout_question_4_option_1, "field 'layoutQuestion4Option1'", LinearLayout.class);
    target.imgQuestion4Option2 = Utils.findRequiredViewAsType(source, R.id.img_question_4_option_2, "field 'imgQuestion4Option2'", ImageView.class);
    target.txtQuestion4Option2 = Utils.findRequiredViewAsType(source, R.id.txt_question_4_option_2, "field 'txtQuestion4Option2'", TextView.class);
    target.layoutQuestion4Option2 = Utils.findRequiredViewAsType(source, R.id.layout_question_4_option_2, "field 'layoutQuestion4Option2'", LinearLayout.class);
    target.imgQuestion4Option3 = Utils.findRequiredViewAsType(source, R.id.img_question_4_option_3, "field 'imgQuestion4Option3'", ImageView.class);
    target.txtQuestion4Option3 = Utils.findRequiredViewAsType(source, R.id.txt_question_4_option_3, "field 'txtQuestion4Option3'", TextView.class);
    target.layoutQuestion4Option3 = Utils.findRequiredViewAsType(source, R.id.layout_question_4_option_3, "field 'layoutQuestion4Option3'", LinearLayout.class);
    target.layoutQuestion4 = Utils.findRequiredViewAsType(source, R.id.layout_question_4, "field 'layoutQuestion4'", LinearLayout.class);
    target.cardQuestion4 = Utils.findRequiredViewAsType(source, R.id.card_question_4, "field 'cardQuestion4'", CardView.class);
    // Question 5 is the last question with bound options, again three of them, before the card and
    // the closing controls.
    target.imgQuestion5Option1 = Utils.findRequiredViewAsType(source, R.id.img_question_5_option_1, "field 'imgQuestion5Option1'", ImageView.class);
    target.txtQuestion5Option1 = Utils.findRequiredViewAsType(source, R.id.txt_question_5_option_1, "field 'txtQuestion5Option1'", TextView.class);
    target.layoutQuestion5Option1 = Utils.findRequiredViewAsType(source, R.id.layout_question_5_option_1, "field 'layoutQuestion5Option1'", LinearLayout.class);
    target.imgQuestion5Option2 = Utils.findRequiredViewAsType(source, R.id.img_question_5_option_2, "field 'imgQuestion5Option2'", ImageView.class);
    target.txtQuestion5Option2 = Utils.findRequiredViewAsType(source, R.id.txt_question_5_option_2, "field 'txtQuestion5Option2'", TextView.class);
    target.layoutQuestion5Option2 = Utils.findRequiredViewAsType(source, R.id.layout_question_5_option_2, "field 'layoutQuestion5Option2'", LinearLayout.class);
    target.imgQuestion5Option3 = Utils.findRequiredViewAsType(source, R.id.img_question_5_option_3, "field 'imgQuestion5Option3'", ImageView.class);
    target.txtQuestion5Option3 = Utils.findRequiredViewAsType(source, R.id.txt_question_5_option_3, "field 'txtQuestion5Option3'", TextView.class);
    target.layoutQuestion5Option3 = Utils.findRequiredViewAsType(source, R.id.layout_question_5_option_3, "field 'layoutQuestion5Option3'", LinearLayout.class);
    target.layoutQuestion5 = Utils.findRequiredViewAsType(source, R.id.layout_question_5, "field 'layoutQuestion5'", LinearLayout.class);
    target.cardQuestion5 = Utils.findRequiredViewAsType(source, R.id.card_question_5, "field 'cardQuestion5'", CardView.class);
    // The invest-plan button and the layout holding the cards are the final views bound. After
    // this line every field listed in unbind is non-null.
    target.btnInvestPlan = Utils.findRequiredViewAsType(source, R.id.btn_invest_plan, "field 'btnInvestPlan'", Button.class);
    target.layoutCards = Utils.findRequiredViewAsType(source, R.id.layout_cards, "field 'layoutCards'", LinearLayout.class);
  }

  /**
   * A subclass binding that overrides this must call the super method. Otherwise the fields bound
   * here stay set and target is never cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be nulled right away while the fragment's view fields are still
    // reachable for clearing below.
    ArqQuestionsFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException, so callers must
    // unbind exactly once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling before the clearing loop drops this binding's link to the fragment. Any later unbind
    // fails at the check above, even if clearing the fields were interrupted.
    this.target = null;

    // Every field assigned in the constructor is set back to null here, in the same order, so the
    // fragment holds no views after its view is gone. Fragment code that reads these fields after
    // unbind gets a NullPointerException instead of a stale view.
    target.txtQuestionAnswered1 = null;
    target.cardQuestionAnswered1 = null;
    target.txtQuestionAnswered2 = null;
    target.cardQuestionAnswered2 = null;
    target.txtQuestionAnswered3 = null;
    target.cardQuestionAnswered3 = null;
    target.txtQuestionAnswered4 = null;
    target.cardQuestionAnswered4 = null;
    target.txtQuestionAnswered5 = null;
    target.cardQuestionAnswered5 = null;
    target.txtQuestionAnswered6 = null;
    target.cardQuestionAnswered6 = null;
    target.txtQuestionAnswered7 = null;
    target.cardQuestionAnswered7 = null;
    target.horizontalScrollAnswers = null;
    target.edtAge = null;
    target.txtValidateAge = null;
    target.btnProceedAge = null;
    // Question 1 clears only its layout and card, mirroring the constructor. Adding an option
    // field for it means adding both a lookup above and a null here.
    target.layoutQuestion1 = null;
    target.cardQuestion1 = null;
    target.imgQuestion2Option1 = null;
    target.txtQuestion2Option1 = null;
    target.layoutQuestion2Option1 = null;
    target.imgQuestion2Option2 = null;
    target.txtQuestion2Option2 = null;
    target.layoutQuestion2Option2 = null;
    target.imgQuestion2Option3 = null;
    target.txtQuestion2Option3 = null;
    target.layoutQuestion2Option3 = null;
    target.layoutQuestion2 = null;
    target.cardQuestion2 = null;
    target.imgQuestion3Option1 = null;
    target.txtQuestion3Option1 = null;
    target.layoutQuestion3Option1 = null;
    target.imgQuestion3Option2 = null;
    target.txtQuestion3Option2 = null;
    target.layoutQuestion3Option2 = null;
    target.imgQuestion3Option3 = null;
    target.txtQuestion3Option3 = null;
    target.layoutQuestion3Option3 = null;
    target.layoutQuestion3 = null;
    target.cardQuestion3 = null;
    target.imgQuestion4Option1 = null;
    target.txtQuestion4Option1 = null;
    target.layoutQuestion4Option1 = null;
    target.imgQuestion4Option2 = null;
    target.txtQuestion4Option2 = null;
    target.layoutQuestion4Option2 = null;
    target.imgQuestion4Option3 = null;
    target.txtQuestion4Option3 = null;
    target.layoutQuestion4Option3 = null;
    target.layoutQuestion4 = null;
    target.cardQuestion4 = null;
    target.imgQuestion5Option1 = null;
    target.txtQuestion5Option1 = null;
    target.layoutQuestion5Option1 = null;
    target.imgQuestion5Option2 = null;
    target.txtQuestion5Option2 = null;
    target.layoutQuestion5Option2 = null;
    target.imgQuestion5Option3 = null;
    target.txtQuestion5Option3 = null;
    target.layoutQuestion5Option3 = null;
    target.layoutQuestion5 = null;
    target.cardQuestion5 = null;
    // The last two fields cleared; a new field bound in the constructor needs a matching line in
    // this list.
    target.btnInvestPlan = null;
    target.layoutCards = null;
  }
}
