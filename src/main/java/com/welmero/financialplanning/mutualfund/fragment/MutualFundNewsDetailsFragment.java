/*
 * Shows one mutual fund news item passed in the fragment arguments under "news_data": its heading,
 * its article text rendered from HTML, and a time-and-date line. Each view is filled only when its
 * source string is non-empty. When the arguments or the item are missing, nothing is set and the
 * views keep their layout text.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import app.text.AppUiHelper;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundNewsResponse;
import com.welmero.financialplanning.utils.DateUtils;

public class MutualFundNewsDetailsFragment extends MutualFundBaseFragment {
  @BindView(R.id.txt_heading)
  TextView txtHeading;
  @BindView(R.id.txt_content)
  TextView txtContent;
  @BindView(R.id.txt_date)
  TextView txtDate;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_mutual_fund_quote_news_details;
  }

  /**
   * Leaves the view untouched when it is null or when the body is null or empty, so a missing
   * value never blanks text that is already shown.
   */
  private void setText(TextView txt, String body) {
    if(txt != null && !TextUtils.isEmpty(body)) {
      txt.setText(body);
    }
  }

  @Override
  protected String getTitle() {
    return AppUiHelper.getAppResourceString(R.string.mutual_fund_get_quote_news_details_heading);
  }

  @Override
  protected void initializeResources() {

    if(getArguments() != null) {

      MutualFundNewsResponse.NewsItem newsItem = getArguments().getParcelable("news_data");

      if(newsItem != null) {
        if(!TextUtils.isEmpty(newsItem.getHeading())) {
          setText(txtHeading, newsItem.getHeading());
        }
        if(!TextUtils.isEmpty(newsItem.getArttext())) {
          txtContent.setText(Html.fromHtml(newsItem.getArttext()));
        }
        if(!TextUtils.isEmpty(newsItem.getMfnews_date())) {
          // A time of 10:30 gives "10:30 | " followed by the date as DateUtils.getDateTimeFormat
          // formats it. Only the date is checked before this line is built.
          setText(txtDate, newsItem.getMfnews_time() + " | " + DateUtils.getDateTimeFormat(newsItem.getMfnews_date()));
        }
      }
    }
  }

  @Override
  protected void onViewsReady() {

  }
}
