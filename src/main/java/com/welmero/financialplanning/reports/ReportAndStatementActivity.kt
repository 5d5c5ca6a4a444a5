/*
 * Hosts AmcReportFragment under a custom toolbar: onCreate sets the layout, plays the slide-in
 * animation, sets up the toolbar and then adds the fragment. The toolbar's own title is blanked,
 * and the title shows in the txt_common_toolbar text view, which code inside the screen sets
 * through displayToolBarTitle. Tapping the navigation icon calls onBackPressed, and finish plays
 * the reverse slide.
 */
package com.welmero.financialplanning.reports

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.welmero.financialplanning.BaseActivity
import com.welmero.financialplanning.R
import com.welmero.financialplanning.listeners.IToolBarInteractor
import com.welmero.financialplanning.reports.amcreports.AmcReportFragment

class ReportAndStatementActivity : BaseActivity(), IToolBarInteractor {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_and_statement)
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)
        displayToolbar()
        displayFragment(savedInstanceState)
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish() so the right-slide replaces the default exit animation.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out)
    }

    private fun displayFragment(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy in the container.
        if (savedInstanceState == null) {
            val fragment = AmcReportFragment.getInstance()
            supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, fragment).commit()
        }
    }

    private fun displayToolbar() {
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            // The title is cleared so only the custom text view shows a title.
            actionBar.setTitle("")
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
        (findViewById<View>(R.id.txt_common_toolbar) as TextView).text = ""
        (findViewById<View>(R.id.toolbar) as Toolbar).setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * A null title clears the text instead of showing the word "null".
     */
    override fun displayToolBarTitle(title: String?) {
        (findViewById<View>(R.id.txt_common_toolbar) as TextView).text = title ?: ""
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent {
            return Intent(context, ReportAndStatementActivity::class.java)
        }
    }
}
