/*
 * Inflates the ARQ questionnaire layout and binds its views to fields with ButterKnife. The bound
 * views include seven answered-question text and card pairs, a horizontal scroller of cards, and
 * five question sections with three image, text and layout options each for questions two to five.
 * There is also an age entry with its validation text, proceed and invest buttons, and five
 * question cards. None of the fields is read or changed here, and onClick does nothing but hide
 * the keyboard for the view that was clicked.
 */
package com.welmero.financialplanning.fragments.arqPortfolioActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.utils.ApplicationUtils;

public class ArqQuestionsFragment extends BaseFragment implements HelperInterface, View.OnClickListener {

    private static final String TAG = ArqQuestionsFragment.class.getSimpleName();

    /**
     * Seven numbered pairs follow, each made of the text view and the card for one answered
     * question.
     */
    @BindView(R.id.txt_question_answered_1)
    TextView txtQuestionAnswered1;
    @BindView(R.id.card_question_answered_1)
    CardView cardQuestionAnswered1;
    @BindView(R.id.txt_question_answered_2)
    TextView txtQuestionAnswered2;
    @BindView(R.id.card_question_answered_2)
    CardView cardQuestionAnswered2;
    @BindView(R.id.txt_question_answered_3)
    TextView txtQuestionAnswered3;
    @BindView(R.id.card_question_answered_3)
    CardView cardQuestionAnswered3;
    @BindView(R.id.txt_question_answered_4)
    TextView txtQuestionAnswered4;
    @BindView(R.id.card_question_answered_4)
    CardView cardQuestionAnswered4;
    @BindView(R.id.txt_question_answered_5)
    TextView txtQuestionAnswered5;
    @BindView(R.id.card_question_answered_5)
    CardView cardQuestionAnswered5;
    @BindView(R.id.txt_question_answered_6)
    TextView txtQuestionAnswered6;
    @BindView(R.id.card_question_answered_6)
    CardView cardQuestionAnswered6;
    @BindView(R.id.txt_question_answered_7)
    TextView txtQuestionAnswered7;
    @BindView(R.id.card_question_answered_7)
    CardView cardQuestionAnswered7;
    /**
     * The scroller and the card row hold the answered-question cards.
     */
    @BindView(R.id.horizontal_scroll_answers)
    HorizontalScrollView horizontalScrollAnswers;
    @BindView(R.id.layout_cards)
    LinearLayout layoutCards;
    /**
     * Question one has only a container layout bound here, while questions two to five also bind
     * their option views.
     */
    @BindView(R.id.layout_question_1)
    LinearLayout layoutQuestion1;
    /**
     * Each option of questions two to five binds an image, a text and the layout that holds them,
     * three options per question.
     */
    @BindView(R.id.img_question_2_option_1)
    ImageView imgQuestion2Option1;
    @BindView(R.id.txt_question_2_option_1)
    TextView txtQuestion2Option1;
    @BindView(R.id.layout_question_2_option_1)
    LinearLayout layoutQuestion2Option1;
    @BindView(R.id.img_question_2_option_2)
    ImageView imgQuestion2Option2;
    @BindView(R.id.txt_question_2_option_2)
    TextView txtQuestion2Option2;
    @BindView(R.id.layout_question_2_option_2)
    LinearLayout layoutQuestion2Option2;
    @BindView(R.id.img_question_2_option_3)
    ImageView imgQuestion2Option3;
    @BindView(R.id.txt_question_2_option_3)
    TextView txtQuestion2Option3;
    @BindView(R.id.layout_question_2_option_3)
    LinearLayout layoutQuestion2Option3;
    @BindView(R.id.layout_question_2)
    LinearLayout layoutQuestion2;
    @BindView(R.id.img_question_3_option_1)
    ImageView imgQuestion3Option1;
    @BindView(R.id.txt_question_3_option_1)
    TextView txtQuestion3Option1;
    @BindView(R.id.layout_question_3_option_1)
    LinearLayout layoutQuestion3Option1;
    @BindView(R.id.img_question_3_option_2)
    ImageView imgQuestion3Option2;
    @BindView(R.id.txt_question_3_option_2)
    TextView txtQuestion3Option2;
    @BindView(R.id.layout_question_3_option_2)
    LinearLayout layoutQuestion3Option2;
    @BindView(R.id.img_question_3_option_3)
    ImageView imgQuestion3Option3;
    @BindView(R.id.txt_question_3_option_3)
    TextView txtQuestion3Option3;
    @BindView(R.id.layout_question_3_option_3)
    LinearLayout layoutQuestion3Option3;
    @BindView(R.id.layout_question_3)
    LinearLayout layoutQuestion3;
    @BindView(R.id.img_question_4_option_1)
    ImageView imgQuestion4Option1;
    @BindView(R.id.txt_question_4_option_1)
    TextView txtQuestion4Option1;
    @BindView(R.id.layout_question_4_option_1)
    LinearLayout layoutQuestion4Option1;
    @BindView(R.id.img_question_4_option_2)
    ImageView imgQuestion4Option2;
    @BindView(R.id.txt_question_4_option_2)
    TextView txtQuestion4Option2;
    @BindView(R.id.layout_question_4_option_2)
    LinearLayout layoutQuestion4Option2;
    @BindView(R.id.img_question_4_option_3)
    ImageView imgQuestion4Option3;
    @BindView(R.id.txt_question_4_option_3)
    TextView txtQuestion4Option3;
    @BindView(R.id.layout_question_4_option_3)
    LinearLayout layoutQuestion4Option3;
    @BindView(R.id.layout_question_4)
    LinearLayout layoutQuestion4;
    @BindView(R.id.img_question_5_option_1)
    ImageView imgQuestion5Option1;
    @BindView(R.id.txt_question_5_option_1)
    TextView txtQuestion5Option1;
    @BindView(R.id.layout_question_5_option_1)
    LinearLayout layoutQuestion5Option1;
    @BindView(R.id.img_question_5_option_2)
    ImageView imgQuestion5Option2;
    @BindView(R.id.txt_question_5_option_2)
    TextView txtQuestion5Option2;
    @BindView(R.id.layout_question_5_option_2)
    LinearLayout layoutQuestion5Option2;
    @BindView(R.id.img_question_5_option_3)
    ImageView imgQuestion5Option3;
    @BindView(R.id.txt_question_5_option_3)
    TextView txtQuestion5Option3;
    @BindView(R.id.layout_question_5_option_3)
    LinearLayout layoutQuestion5Option3;
    @BindView(R.id.layout_question_5)
    LinearLayout layoutQuestion5;
    /**
     * The age step binds a proceed button, the age input field and a text view used for age
     * validation messages.
     */
    @BindView(R.id.btn_proceed_age)
    Button btnProceedAge;
    @BindView(R.id.edt_age)
    EditText edtAge;
    @BindView(R.id.txt_validate_age)
    TextView txtValidateAge;
    /**
     * A separate button starts the investment plan flow from the questionnaire.
     */
    @BindView(R.id.btn_invest_plan)
    Button btnInvestPlan;
    /**
     * Five cards, one for each question, wrap the question sections listed above.
     */
    @BindView(R.id.card_question_1)
    CardView cardQuestion1;
    @BindView(R.id.card_question_2)
    CardView cardQuestion2;
    @BindView(R.id.card_question_3)
    CardView cardQuestion3;
    @BindView(R.id.card_question_4)
    CardView cardQuestion4;
    @BindView(R.id.card_question_5)
    CardView cardQuestion5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_arq_questions, container, false);
        // The bound fields are only set from this point, so they must not be used before
        // onCreateView has run.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onClick(View v) {

        //Hide keyboard
        ApplicationUtils.hideKeypad(getActivity(), v);
    }
}
