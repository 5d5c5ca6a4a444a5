/*
 * Hosts the capital gain/loss screen. onCreate sets the layout, plays the entry animation, wires
 * the toolbar, then adds CapitalGainLossFragment into fragmentContainer. A toolbar title can be
 * set two ways: as text in txt_common_toolbar, or as the action bar title. Both the toolbar arrow
 * and system back lead to finish, which plays the reverse animation.
 * startActivityWithSpecificClass launches another screen through the shared helper's
 * pendingIntent.
 */
package com.welmero.financialplanning.reports.capitalgainloss

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.welmero.financialplanning.BaseActivity
import com.welmero.financialplanning.R
import com.welmero.financialplanning.listeners.IToolBarInteractor
import com.welmero.financialplanning.utils.ObjectUtils

class CapitalGainLossActivity : BaseActivity(), IToolBarInteractor {

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent {
            return Intent(context, CapitalGainLossActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_capital_gain_loss)
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)
        displayToolbar()
        displayFragment(savedInstanceState)
    }

    private fun displayToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        if (supportActionBar != null) {
            val actionBar = supportActionBar
            // The action bar title is blanked so only txt_common_toolbar shows text.
            actionBar?.title = ""
            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.setDisplayShowHomeEnabled(true)
        }
        val txt_common_toolbar: TextView = findViewById(R.id.txt_common_toolbar)!!
        txt_common_toolbar.text = ""
        findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Back always closes the screen. super is not called, so fragment back-stack entries are never
     * popped.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun displayFragment(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = CapitalGainLossFragment.getInstance()
            supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, fragment)
                .commit()
        }

    }

    override fun displayToolBarTitle(title: String?) {
        findViewById<TextView>(R.id.txt_common_toolbar)!!.text = title ?: ""
    }

    fun setToolBarTitle(title: String?) {
        // A null or empty title leaves the current action bar title unchanged.
        if (supportActionBar != null && !TextUtils.isEmpty(title))
            supportActionBar!!.title = title
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the right-slide exit animation replaces the default one.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out)
    }

    fun startActivityWithSpecificClass(cls: Class<*>?) {
        // The intent is staged in helper.pendingIntent, started for result with request code 2718,
        // and cleared afterwards.
        helper.pendingIntent = (Intent(this, cls))

        if (ObjectUtils.isNotNull(helper.pendingIntent)) {
            startActivityForResult(helper.pendingIntent, 2718)
            helper.pendingIntent = (null)
        }
    }
}
