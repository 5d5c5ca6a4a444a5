/*
 * Builds JSON payloads for analytics events from mutual fund portfolio entries and scheme detail
 * objects. Each builder returns either an org.json JSONArray rendered as a string or a single
 * JSONObject. Every value is prefixed with an empty string, so Kotlin turns each field into text,
 * and a null field becomes "null". The list builders number only the scheme name key by position,
 * starting at one, and the scheme-detail builders read just the first isin_value entry.
 */
package com.welmero.financialplanning.dataanalytics

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutual
import com.welmero.financialplanning.utils.ObjectUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no state; every builder lives in the companion object and is called as EventUtils.name.
 */
class EventUtils {



    companion object {


        /**
         * Wraps one portfolio entry in a one-element array, for example [{"schemename":"X"}]; the
         * key carries no number, unlike in the list form.
         */
        fun getPortfolioSchemeData(item: PortfolioMutual): String {
            val jsonArray = JSONArray()
            val mainObject = JSONObject()
            try {
                mainObject.put("schemename", "" + item.schemeName)
                jsonArray.put(mainObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return jsonArray.toString()
        }

        /**
         * Each entry becomes its own object in the array. For two entries the keys are schemename1
         * and then schemename2, while nav, holdingunit, curmktval and unrealisedG/L repeat
         * unnumbered in each object. The nav value is taken from min_Redemption_Units.
         */
        fun getPortfolioSchemeDataList(items: List<PortfolioMutual>): String {
            val jsonArray = JSONArray()
            items.forEachIndexed{index,item ->
                val num = index+1
                val mainObject = JSONObject()
                try {
                    mainObject.put("schemename"+num, "" + item.schemeName)
                    mainObject.put("nav", "" + item.min_Redemption_Units)
                    mainObject.put("holdingunit", "" + item.angelQty)
                    mainObject.put("curmktval", "" + item.currMKTValue)
                    mainObject.put("unrealisedG/L", "" + item.unrealizedValue)
                    // The object is added only after all its puts succeed, so an entry whose put
                    // throws JSONException is dropped and the loop continues with the next one.
                    jsonArray.put(mainObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            return jsonArray.toString()
        }

        /**
         * Each item needs at least one isin_value entry. An empty one throws
         * IndexOutOfBoundsException, which the JSONException catch does not handle, so it escapes
         * the call. Here schemesize carries score.
         */
        fun getSchemeListMetaData(items: List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject>): String {
            val jsonArray = JSONArray()

            items.forEachIndexed { index, item ->
                val num = index + 1
                val mainObject = JSONObject()
                try {
                    mainObject.put("schemename" + num, "" + item.isin_value[0].schemeName)
                    mainObject.put("arqrating", "" + item.isin_value[0].arqRating)
                    mainObject.put("category", "" + item.isin_value[0].categoryName)
                    mainObject.put("schemesize", "" + item.isin_value[0].score)
                    mainObject.put("crisil", "" + item.isin_value[0].crisilRating)
                    mainObject.put("morningstar", "" + item.isin_value[0].morningStarRating)
                    mainObject.put("valueresearch", "" + item.isin_value[0].valueResearchRating)
                    jsonArray.put(mainObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            return jsonArray.toString()

        }

        /**
         * Uses the same numbering as the other list builders, but each object holds only the
         * scheme name; an empty input list yields "[]".
         */
        fun getSelectedSchemeNames(items: List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject>): String {
            val jsonArray = JSONArray()
            items.forEachIndexed { index, item ->
                val num = index + 1
                val mainObject = JSONObject()
                try {
                    mainObject.put("schemename" + num, "" + item.isin_value[0].schemeName)
                    jsonArray.put(mainObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            return jsonArray.toString()
        }

        /**
         * Produces the same keys and values as getSchemeListMetaData, including schemesize taken
         * from score.
         */
        fun getSelectedSchemeData(items: List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject>): String {
            val jsonArray = JSONArray()
            items.forEachIndexed { index, item ->
                val num = index + 1
                val mainObject = JSONObject()
                try {
                    mainObject.put("schemename" + num, "" + item.isin_value[0].schemeName)
                    mainObject.put("arqrating", "" + item.isin_value[0].arqRating)
                    mainObject.put("category", "" + item.isin_value[0].categoryName)
                    mainObject.put("schemesize", "" + item.isin_value[0].score)
                    mainObject.put("crisil", "" + item.isin_value[0].crisilRating)
                    mainObject.put("morningstar", "" + item.isin_value[0].morningStarRating)
                    mainObject.put("valueresearch", "" + item.isin_value[0].valueResearchRating)
                    jsonArray.put(mainObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            return jsonArray.toString()
        }

        /**
         * Unlike in the list builders, schemesize here is the aum value passed through
         * ObjectUtils.get0DecimalString, and the scheme name key is unnumbered. The result is
         * never null despite the nullable return type, since getSchemeMetaData always returns an
         * object.
         */
        fun getSchemeData(value: MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject): JSONObject? {
            return getSchemeMetaData(
                    "" + value.isin_value[0].schemeName,
                    "" + value.isin_value[0].arqRating,
                    "" + value.isin_value[0].categoryName,
                    "" + ObjectUtils.get0DecimalString(value.isin_value[0].aum),
                    "" + value.isin_value[0].crisilRating,
                    "" + value.isin_value[0].morningStarRating,
                    "" + value.isin_value[0].valueResearchRating
            )
        }

        /**
         * Puts the seven arguments under fixed keys in one object; if a put throws, the partly
         * filled object is still returned.
         */
        fun getSchemeMetaData(
                schemename1: String,
                arqrating: String,
                category: String,
                schemesize: String,
                crisil: String,
                morningstar: String,
                valueresearch: String
        ): JSONObject {

            val mainObject = JSONObject()
            try {
                mainObject.put("schemename", "" + schemename1)
                mainObject.put("arqrating", "" + arqrating)
                mainObject.put("category", "" + category)
                mainObject.put("schemesize", "" + schemesize)
                mainObject.put("crisil", "" + crisil)
                mainObject.put("morningstar", "" + morningstar)
                mainObject.put("valueresearch", "" + valueresearch)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return mainObject
        }

    }
}
