/*
 * Holds a fixed catalogue of event id strings and hands each one out through a read-only property
 * on the companion object. Every id is stored once in a private val and exposed by a getter that
 * returns that val unchanged, so callers never touch the fields directly. Each getter carries
 * @get:JvmName, so Java calls EventIDConstants.Companion.get1_0_1_0_0() rather than the default
 * getGet1_0_1_0_0(), while Kotlin reads EventIDConstants.get1_0_1_0_0. Nothing here parses,
 * validates, sorts or iterates the ids, and no member changes a value once it is set.
 */
package com.welmero.financialplanning.constants

/**
 * The outer class declares no members of its own and keeps the public no-arg constructor, so an
 * instance carries nothing. Every id is reached through the companion without creating one, and
 * Kotlin call sites write EventIDConstants.get4_2_0_0_0, which resolves to the companion getter.
 */
class EventIDConstants {
    /** Event ids, each made of five dot-separated numbers. */
    companion object {

        /**
         * Backing fields are private, so the getters below are the only outside path to these
         * strings. They are plain val rather than const val, so callers read them through a getter
         * call instead of having the literal copied into their own bytecode. Editing a value here
         * therefore reaches callers without recompiling them. Each name mirrors its value with
         * dots turned into underscores and a leading underscore, because an identifier cannot
         * start with a digit: "0.0.1.0.0" is _0_0_1_0_0.
         */
        private val _0_0_1_0_0 = "0.0.1.0.0"
        private val _0_0_2_0_0 = "0.0.2.0.0"
        private val _0_0_3_0_0 = "0.0.3.0.0"
        private val _0_0_4_0_0 = "0.0.4.0.0"
        private val _0_0_5_0_0 = "0.0.5.0.0"
        private val _0_0_6_0_0 = "0.0.6.0.0"
        private val _0_0_7_0_0 = "0.0.7.0.0"
        private val _0_0_8_0_0 = "0.0.8.0.0"
        private val _0_0_9_0_0 = "0.0.9.0.0"
        /**
         * A field may hold more than one digit, which breaks plain string ordering. Comparing
         * "0.0.10.0.0" with "0.0.2.0.0" character by character stops at '1' versus '2' and puts
         * the tenth id first. Code that sorts or compares ranges of these ids must split on dots
         * and compare the parts as integers to get numeric order.
         */
        private val _0_0_10_0_0 = "0.0.10.0.0"

        /**
         * In this run the second field varies from 1 to 7 and the third is zero. The ids with a
         * nonzero third field under the same leading 1 follow, so both shapes share one first
         * field. Split on '.', "1.3.0.0.0" gives [1, 3, 0, 0, 0].
         */
        private val _1_1_0_0_0 = "1.1.0.0.0"
        private val _1_2_0_0_0 = "1.2.0.0.0"
        private val _1_3_0_0_0 = "1.3.0.0.0"
        private val _1_4_0_0_0 = "1.4.0.0.0"
        private val _1_5_0_0_0 = "1.5.0.0.0"
        private val _1_6_0_0_0 = "1.6.0.0.0"
        private val _1_7_0_0_0 = "1.7.0.0.0"
        /**
         * Here the second field is zero and the third counts from 1 to 20. "1.0.5.0.0" and
         * "1.5.0.0.0" contain the same digits in different places and are different ids, so
         * matching must use the whole string. A prefix check such as startsWith("1.0.1") is also
         * true for "1.0.10.0.0" through "1.0.19.0.0".
         */
        private val _1_0_1_0_0 = "1.0.1.0.0"
        private val _1_0_2_0_0 = "1.0.2.0.0"
        private val _1_0_3_0_0 = "1.0.3.0.0"
        private val _1_0_4_0_0 = "1.0.4.0.0"
        private val _1_0_5_0_0 = "1.0.5.0.0"
        private val _1_0_6_0_0 = "1.0.6.0.0"
        private val _1_0_7_0_0 = "1.0.7.0.0"
        private val _1_0_8_0_0 = "1.0.8.0.0"
        private val _1_0_9_0_0 = "1.0.9.0.0"
        private val _1_0_10_0_0 = "1.0.10.0.0"
        private val _1_0_11_0_0 = "1.0.11.0.0"
        private val _1_0_12_0_0 = "1.0.12.0.0"
        private val _1_0_13_0_0 = "1.0.13.0.0"
        private val _1_0_14_0_0 = "1.0.14.0.0"
        private val _1_0_15_0_0 = "1.0.15.0.0"
        private val _1_0_16_0_0 = "1.0.16.0.0"
        private val _1_0_17_0_0 = "1.0.17.0.0"
        private val _1_0_18_0_0 = "1.0.18.0.0"
        private val _1_0_19_0_0 = "1.0.19.0.0"
        private val _1_0_20_0_0 = "1.0.20.0.0"
        /**
         * These two extend 1.7 with a third field yet sit after the 1.0.n run. Their position has
         * no effect, since every id is read by name and nothing walks the fields in order. Their
         * getters sit right after get1_7_0_0_0 rather than at the matching place.
         */
        private val _1_7_1_0_0 = "1.7.1.0.0"
        private val _1_7_2_0_0 = "1.7.2.0.0"

        /**
         * "2.1.0.0.0" is the only id in this group with a nonzero second field. The rest keep the
         * second field at zero and vary the third, from 1 to 13, or the fourth, 1 and 2.
         */
        private val _2_1_0_0_0 = "2.1.0.0.0"
        private val _2_0_1_0_0 = "2.0.1.0.0"
        private val _2_0_2_0_0 = "2.0.2.0.0"
        private val _2_0_3_0_0 = "2.0.3.0.0"
        private val _2_0_4_0_0 = "2.0.4.0.0"
        private val _2_0_5_0_0 = "2.0.5.0.0"
        private val _2_0_6_0_0 = "2.0.6.0.0"
        private val _2_0_7_0_0 = "2.0.7.0.0"
        private val _2_0_8_0_0 = "2.0.8.0.0"
        private val _2_0_9_0_0 = "2.0.9.0.0"
        private val _2_0_10_0_0 = "2.0.10.0.0"
        private val _2_0_11_0_0 = "2.0.11.0.0"
        private val _2_0_12_0_0 = "2.0.12.0.0"
        private val _2_0_13_0_0 = "2.0.13.0.0"
        /**
         * These two vary the fourth field, so "2.0.0.1.0" and "2.0.1.0.0" differ only in where the
         * 1 sits. A check that reads the third field alone sees 0 for both 2.0.0.1.0 and 2.0.0.2.0
         * and cannot tell them apart.
         */
        private val _2_0_0_1_0 = "2.0.0.1.0"
        private val _2_0_0_2_0 = "2.0.0.2.0"

        /**
         * Every id here starts 3.0 and only the third field changes, from 1 to 14. Split,
         * "3.0.14.0.0" yields [3, 0, 14, 0, 0]. As a string it sorts before "3.0.2.0.0", because
         * '1' is less than '2'.
         */
        private val _3_0_1_0_0 = "3.0.1.0.0"
        private val _3_0_2_0_0 = "3.0.2.0.0"
        private val _3_0_3_0_0 = "3.0.3.0.0"
        private val _3_0_4_0_0 = "3.0.4.0.0"
        private val _3_0_5_0_0 = "3.0.5.0.0"
        private val _3_0_6_0_0 = "3.0.6.0.0"
        private val _3_0_7_0_0 = "3.0.7.0.0"
        private val _3_0_8_0_0 = "3.0.8.0.0"
        private val _3_0_9_0_0 = "3.0.9.0.0"
        private val _3_0_10_0_0 = "3.0.10.0.0"
        private val _3_0_11_0_0 = "3.0.11.0.0"
        private val _3_0_12_0_0 = "3.0.12.0.0"
        private val _3_0_13_0_0 = "3.0.13.0.0"
        private val _3_0_14_0_0 = "3.0.14.0.0"

        /**
         * The 9.x fields are declared out of numeric order, with 9.6 before 9.3, 9.4 and 9.5.
         * Since each field is addressed by its own name this changes nothing at run time, but
         * anyone looking for a free value has to read the whole block. Each 9.m.0.0.0 value is
         * followed by its 9.m.n.0.0 values, e.g. 9.1.0.0.0 then 9.1.1.0.0 to 9.1.3.0.0.
         */
        private val _9_1_0_0_0 = "9.1.0.0.0"
        private val _9_1_1_0_0 = "9.1.1.0.0"
        private val _9_1_2_0_0 = "9.1.2.0.0"
        private val _9_1_3_0_0 = "9.1.3.0.0"
        private val _9_2_0_0_0 = "9.2.0.0.0"
        private val _9_2_1_0_0 = "9.2.1.0.0"
        private val _9_6_0_0_0 = "9.6.0.0.0"
        private val _9_6_1_0_0 = "9.6.1.0.0"
        private val _9_6_2_0_0 = "9.6.2.0.0"
        private val _9_3_0_0_0 = "9.3.0.0.0"
        private val _9_3_1_0_0 = "9.3.1.0.0"
        private val _9_3_2_0_0 = "9.3.2.0.0"
        private val _9_4_0_0_0 = "9.4.0.0.0"
        private val _9_4_1_0_0 = "9.4.1.0.0"
        private val _9_5_0_0_0 = "9.5.0.0.0"
        private val _9_5_1_0_0 = "9.5.1.0.0"
        private val _9_5_2_0_0 = "9.5.2.0.0"

        /**
         * The 4.x group is the largest in the file, with ids that vary the second, third or fourth
         * field. "4.2.3.0.0", "4.0.3.0.0" and "4.0.0.3.0" all carry a 3, but in different
         * positions, so they are three separate strings and none is a prefix of another.
         */
        private val _4_1_0_0_0 = "4.1.0.0.0"
        private val _4_0_1_0_0 = "4.0.1.0.0"
        private val _4_0_2_0_0 = "4.0.2.0.0"
        private val _4_0_3_0_0 = "4.0.3.0.0"
        private val _4_0_4_0_0 = "4.0.4.0.0"
        /**
         * The fourth-field ids 4.0.0.1.0 to 4.0.0.4.0 are declared between 4.0.4.0.0 and
         * 4.0.5.0.0. After them the third-field run resumes at 5 and goes on to 16.
         */
        private val _4_0_0_1_0 = "4.0.0.1.0"
        private val _4_0_0_2_0 = "4.0.0.2.0"
        private val _4_0_0_3_0 = "4.0.0.3.0"
        private val _4_0_0_4_0 = "4.0.0.4.0"
        private val _4_0_5_0_0 = "4.0.5.0.0"
        private val _4_0_6_0_0 = "4.0.6.0.0"
        private val _4_0_7_0_0 = "4.0.7.0.0"
        private val _4_0_8_0_0 = "4.0.8.0.0"
        private val _4_0_9_0_0 = "4.0.9.0.0"
        private val _4_0_10_0_0 = "4.0.10.0.0"
        private val _4_0_11_0_0 = "4.0.11.0.0"
        private val _4_0_12_0_0 = "4.0.12.0.0"
        private val _4_0_13_0_0 = "4.0.13.0.0"
        private val _4_0_14_0_0 = "4.0.14.0.0"
        private val _4_0_15_0_0 = "4.0.15.0.0"
        private val _4_0_16_0_0 = "4.0.16.0.0"
        /**
         * From here the second field changes and the third counts within it from zero: 4.2.0.0.0
         * comes first, then 4.2.1.0.0 to 4.2.4.0.0. The same shape repeats for 4.3 up to 4.11.
         */
        private val _4_2_0_0_0 = "4.2.0.0.0"
        private val _4_2_1_0_0 = "4.2.1.0.0"
        private val _4_2_2_0_0 = "4.2.2.0.0"
        private val _4_2_3_0_0 = "4.2.3.0.0"
        private val _4_2_4_0_0 = "4.2.4.0.0"
        private val _4_3_0_0_0 = "4.3.0.0.0"
        private val _4_3_1_0_0 = "4.3.1.0.0"
        private val _4_3_2_0_0 = "4.3.2.0.0"
        private val _4_3_4_0_0 = "4.3.4.0.0"
        private val _4_4_0_0_0 = "4.4.0.0.0"
        private val _4_4_1_0_0 = "4.4.1.0.0"
        private val _4_4_2_0_0 = "4.4.2.0.0"
        private val _4_4_3_0_0 = "4.4.3.0.0"
        private val _4_4_4_0_0 = "4.4.4.0.0"
        private val _4_4_5_0_0 = "4.4.5.0.0"
        private val _4_4_6_0_0 = "4.4.6.0.0"
        private val _4_5_0_0_0 = "4.5.0.0.0"
        private val _4_5_1_0_0 = "4.5.1.0.0"
        private val _4_6_0_0_0 = "4.6.0.0.0"
        private val _4_6_1_0_0 = "4.6.1.0.0"
        private val _4_7_0_0_0 = "4.7.0.0.0"
        private val _4_7_1_0_0 = "4.7.1.0.0"
        private val _4_7_2_0_0 = "4.7.2.0.0"
        private val _4_7_3_0_0 = "4.7.3.0.0"
        private val _4_7_4_0_0 = "4.7.4.0.0"
        private val _4_8_0_0_0 = "4.8.0.0.0"
        private val _4_8_1_0_0 = "4.8.1.0.0"
        private val _4_8_2_0_0 = "4.8.2.0.0"
        private val _4_8_3_0_0 = "4.8.3.0.0"
        private val _4_9_0_0_0 = "4.9.0.0.0"
        private val _4_9_1_0_0 = "4.9.1.0.0"
        private val _4_9_2_0_0 = "4.9.2.0.0"
        private val _4_9_3_0_0 = "4.9.3.0.0"
        /**
         * With a second field of 10 or 11, these ids sort as strings ahead of 4.2.0.0.0 through
         * 4.9.3.0.0, because "4.10.0.0.0" and "4.2.0.0.0" first differ at '1' versus '2'.
         */
        private val _4_10_0_0_0 = "4.10.0.0.0"
        private val _4_10_1_0_0 = "4.10.1.0.0"
        private val _4_10_2_0_0 = "4.10.2.0.0"
        private val _4_11_0_0_0 = "4.11.0.0.0"
        private val _4_11_1_0_0 = "4.11.1.0.0"

        /**
         * Under 7.1 only third fields 1 to 5 are declared. By contrast, 7.2 to 7.9 each start from
         * an id whose third field is zero.
         */
        private val _7_1_1_0_0 = "7.1.1.0.0"
        private val _7_1_2_0_0 = "7.1.2.0.0"
        private val _7_1_3_0_0 = "7.1.3.0.0"
        private val _7_1_4_0_0 = "7.1.4.0.0"
        private val _7_1_5_0_0 = "7.1.5.0.0"
        private val _7_2_0_0_0 = "7.2.0.0.0"
        private val _7_2_1_0_0 = "7.2.1.0.0"
        private val _7_3_0_0_0 = "7.3.0.0.0"
        private val _7_3_1_0_0 = "7.3.1.0.0"
        private val _7_3_2_0_0 = "7.3.2.0.0"
        private val _7_3_3_0_0 = "7.3.3.0.0"
        private val _7_3_4_0_0 = "7.3.4.0.0"
        private val _7_3_5_0_0 = "7.3.5.0.0"
        private val _7_3_6_0_0 = "7.3.6.0.0"
        private val _7_3_7_0_0 = "7.3.7.0.0"
        private val _7_3_8_0_0 = "7.3.8.0.0"
        private val _7_3_9_0_0 = "7.3.9.0.0"
        /**
         * 7.3.10.0.0 ends the 7.3 run of eleven ids, 7.3.0.0.0 to 7.3.10.0.0. As a string,
         * "7.3.10.0.0" sorts between "7.3.1.0.0" and "7.3.2.0.0": after "7.3.1" the first has '0'
         * where the other has '.', and '1' precedes '2'.
         */
        private val _7_3_10_0_0 = "7.3.10.0.0"
        private val _7_4_0_0_0 = "7.4.0.0.0"
        private val _7_4_1_0_0 = "7.4.1.0.0"
        private val _7_4_2_0_0 = "7.4.2.0.0"
        private val _7_5_0_0_0 = "7.5.0.0.0"
        private val _7_6_0_0_0 = "7.6.0.0.0"
        private val _7_6_1_0_0 = "7.6.1.0.0"
        private val _7_6_2_0_0 = "7.6.2.0.0"
        private val _7_7_0_0_0 = "7.7.0.0.0"
        private val _7_7_1_0_0 = "7.7.1.0.0"
        private val _7_7_2_0_0 = "7.7.2.0.0"
        private val _7_8_0_0_0 = "7.8.0.0.0"
        private val _7_8_1_0_0 = "7.8.1.0.0"
        private val _7_9_0_0_0 = "7.9.0.0.0"
        private val _7_9_1_0_0 = "7.9.1.0.0"
        private val _7_9_2_0_0 = "7.9.2.0.0"
        private val _7_9_3_0_0 = "7.9.3.0.0"
        private val _7_9_4_0_0 = "7.9.4.0.0"
        /**
         * 7.10.0.0.0 and 7.11.0.0.0 have no third-field entries here. Their two-digit second field
         * puts them before "7.2.0.0.0" in string order.
         */
        private val _7_10_0_0_0 = "7.10.0.0.0"
        private val _7_11_0_0_0 = "7.11.0.0.0"

        /**
         * The 5.x ids start with 5.1.0.0.0 and the run 5.0.1.0.0 to 5.0.16.0.0. From 5.2 on, each
         * second-field value has a short third-field run starting at zero.
         */
        private val _5_1_0_0_0 = "5.1.0.0.0"
        private val _5_0_1_0_0 = "5.0.1.0.0"
        private val _5_0_2_0_0 = "5.0.2.0.0"
        private val _5_0_3_0_0 = "5.0.3.0.0"
        private val _5_0_4_0_0 = "5.0.4.0.0"
        private val _5_0_5_0_0 = "5.0.5.0.0"
        private val _5_0_6_0_0 = "5.0.6.0.0"
        private val _5_0_7_0_0 = "5.0.7.0.0"
        private val _5_0_8_0_0 = "5.0.8.0.0"
        private val _5_0_9_0_0 = "5.0.9.0.0"
        private val _5_0_10_0_0 = "5.0.10.0.0"
        private val _5_0_11_0_0 = "5.0.11.0.0"
        private val _5_0_12_0_0 = "5.0.12.0.0"
        private val _5_0_13_0_0 = "5.0.13.0.0"
        private val _5_0_14_0_0 = "5.0.14.0.0"
        private val _5_0_15_0_0 = "5.0.15.0.0"
        private val _5_0_16_0_0 = "5.0.16.0.0"
        private val _5_2_0_0_0 = "5.2.0.0.0"
        private val _5_2_1_0_0 = "5.2.1.0.0"
        private val _5_2_2_0_0 = "5.2.2.0.0"
        private val _5_3_0_0_0 = "5.3.0.0.0"
        private val _5_3_1_0_0 = "5.3.1.0.0"
        private val _5_4_0_0_0 = "5.4.0.0.0"
        private val _5_4_1_0_0 = "5.4.1.0.0"
        private val _5_5_0_0_0 = "5.5.0.0.0"
        private val _5_5_1_0_0 = "5.5.1.0.0"
        /**
         * The 6.1 ids, 6.1.0.0.0 to 6.1.7.0.0, are declared in the middle of the 5.x list, between
         * 5.5.1.0.0 and 5.6.0.0.0. A reader scanning by leading field should not stop at the first
         * 5.x block.
         */
        private val _6_1_0_0_0 = "6.1.0.0.0"
        private val _6_1_1_0_0 = "6.1.1.0.0"
        private val _6_1_2_0_0 = "6.1.2.0.0"
        private val _6_1_3_0_0 = "6.1.3.0.0"
        private val _6_1_4_0_0 = "6.1.4.0.0"
        private val _6_1_5_0_0 = "6.1.5.0.0"
        private val _6_1_6_0_0 = "6.1.6.0.0"
        private val _6_1_7_0_0 = "6.1.7.0.0"
        /**
         * 5.6.0.0.0 resumes the 5.x list after the 6.1 block, and the 5.m.n runs continue to
         * 5.15.2.0.0.
         */
        private val _5_6_0_0_0 = "5.6.0.0.0"
        private val _5_6_1_0_0 = "5.6.1.0.0"
        private val _5_7_0_0_0 = "5.7.0.0.0"
        private val _5_7_1_0_0 = "5.7.1.0.0"
        private val _5_8_0_0_0 = "5.8.0.0.0"
        private val _5_8_1_0_0 = "5.8.1.0.0"
        private val _5_8_2_0_0 = "5.8.2.0.0"
        private val _5_9_0_0_0 = "5.9.0.0.0"
        /**
         * 5.10 carries four ids, with third field 0 to 3, the longest run among 5.2 to 5.15. As
         * text, "5.10.3.0.0" still sorts before "5.2.0.0.0".
         */
        private val _5_10_0_0_0 = "5.10.0.0.0"
        private val _5_10_1_0_0 = "5.10.1.0.0"
        private val _5_10_2_0_0 = "5.10.2.0.0"
        private val _5_10_3_0_0 = "5.10.3.0.0"
        private val _5_11_0_0_0 = "5.11.0.0.0"
        private val _5_11_1_0_0 = "5.11.1.0.0"
        private val _5_11_2_0_0 = "5.11.2.0.0"
        private val _5_12_0_0_0 = "5.12.0.0.0"
        private val _5_12_1_0_0 = "5.12.1.0.0"
        private val _5_12_2_0_0 = "5.12.2.0.0"
        private val _5_13_0_0_0 = "5.13.0.0.0"
        private val _5_14_0_0_0 = "5.14.0.0.0"
        private val _5_15_0_0_0 = "5.15.0.0.0"
        private val _5_15_1_0_0 = "5.15.1.0.0"
        private val _5_15_2_0_0 = "5.15.2.0.0"


        /**
         * The 10.x fields are declared near the end, but their getters come right after the 0.0.n
         * getters; each getter names its field directly, so placement does not matter.
         * "10.17.0.0.0" sorts before "9.6.2.0.0" as a string, since '1' < '9', but after it when
         * the first parts are compared as integers, since 10 > 9.
         */
        private val _10_17_0_0_0 = "10.17.0.0.0"
        private val _10_17_1_0_0 = "10.17.1.0.0"
        private val _10_18_0_0_0 = "10.18.0.0.0"
        private val _10_18_2_0_0 = "10.18.2.0.0"
        private val _10_20_0_0_0 = "10.20.0.0.0"
        private val _10_20_1_0_0 = "10.20.1.0.0"
        private val _10_21_1_0_0 = "10.21.1.0.0"
        /**
         * Under 10.21 the third field is 1, 15 or 16. Split, "10.21.15.0.0" gives [10, 21, 15, 0,
         * 0]. startsWith("10.21.1") is true for all three ids, so only full-string equality
         * separates them.
         */
        private val _10_21_15_0_0 = "10.21.15.0.0"
        private val _10_21_16_0_0 = "10.21.16.0.0"
        private val _10_22_0_0_0 = "10.22.0.0.0"
        private val _10_22_5_0_0 = "10.22.5.0.0"
        private val _10_23_3_0_0 = "10.23.3.0.0"
        private val _10_24_0_0_0 = "10.24.0.0.0"
        private val _10_24_1_0_0 = "10.24.1.0.0"
        private val _10_24_2_0_0 = "10.24.2.0.0"
        private val _10_25_0_0_0 = "10.25.0.0.0"
        private val _10_25_1_0_0 = "10.25.1.0.0"


        /**
         * These six are the only ids in the file with a nonzero fifth field, taking 0, 1 or 2
         * under fourth fields 10 and 11. They begin with 9 but have zero second and third fields,
         * so grouping 9.x ids by second field files all six under 0, apart from 9.1 through 9.6.
         */
        private val _9_0_0_10_0 = "9.0.0.10.0"
        private val _9_0_0_10_1 = "9.0.0.10.1"
        private val _9_0_0_10_2 = "9.0.0.10.2"
        /**
         * "9.0.0.11.0" differs from "9.0.0.10.0" in the fourth field. Both still end in .0, so a
         * test on the last field alone matches them and every id outside this group of six.
         */
        private val _9_0_0_11_0 = "9.0.0.11.0"
        private val _9_0_0_11_1 = "9.0.0.11.1"
        private val _9_0_0_11_2 = "9.0.0.11.2"



        @get:JvmName("get0_0_1_0_0")
        val get0_0_1_0_0: String
            get() = _0_0_1_0_0

        @get:JvmName("get0_0_2_0_0")
        val get0_0_2_0_0: String
            get() = _0_0_2_0_0

        @get:JvmName("get0_0_3_0_0")
        val get0_0_3_0_0: String
            get() = _0_0_3_0_0

        @get:JvmName("get0_0_4_0_0")
        val get0_0_4_0_0: String
            get() = _0_0_4_0_0

        @get:JvmName("get0_0_5_0_0")
        val get0_0_5_0_0: String
            get() = _0_0_5_0_0

        @get:JvmName("get0_0_6_0_0")
        val get0_0_6_0_0: String
            get() = _0_0_6_0_0

        @get:JvmName("get0_0_7_0_0")
        val get0_0_7_0_0: String
            get() = _0_0_7_0_0

        @get:JvmName("get0_0_8_0_0")
        val get0_0_8_0_0: String
            get() = _0_0_8_0_0

        @get:JvmName("get0_0_9_0_0")
        val get0_0_9_0_0: String
            get() = _0_0_9_0_0

        /**
         * get0_0_10_0_0 returns "0.0.10.0.0". Its JvmName spells the same digits as the property,
         * and the two must stay in step: Java callers use the JvmName while Kotlin callers use the
         * property name, so renaming only one leaves the two languages calling different names for
         * the same id.
         */
        @get:JvmName("get0_0_10_0_0")
        val get0_0_10_0_0: String
            get() = _0_0_10_0_0

        /**
         * get10_17_0_0_0 returns "10.17.0.0.0". Because the getter reads the field at call time
         * instead of copying it, it returns exactly what the field was initialized with.
         */
        @get:JvmName("get10_17_0_0_0")
        val get10_17_0_0_0: String
            get() = _10_17_0_0_0

        @get:JvmName("get10_17_1_0_0")
        val get10_17_1_0_0: String
            get() = _10_17_1_0_0

        @get:JvmName("get10_18_0_0_0")
        val get10_18_0_0_0: String
            get() = _10_18_0_0_0

        @get:JvmName("get10_18_2_0_0")
        val get10_18_2_0_0: String
            get() = _10_18_2_0_0

        @get:JvmName("get10_20_0_0_0")
        val get10_20_0_0_0: String
            get() = _10_20_0_0_0

        @get:JvmName("get10_20_1_0_0")
        val get10_20_1_0_0: String
            get() = _10_20_1_0_0

        @get:JvmName("get10_21_1_0_0")
        val get10_21_1_0_0: String
            get() = _10_21_1_0_0

        /**
         * get10_21_15_0_0 and get10_21_16_0_0 carry a two-digit third field in both the Kotlin
         * name and the JvmName. Java sees get10_21_15_0_0(), and the underscores keep the digit
         * runs apart, so this name stays distinct from get10_21_1_0_0().
         */
        @get:JvmName("get10_21_15_0_0")
        val get10_21_15_0_0: String
            get() = _10_21_15_0_0

        @get:JvmName("get10_21_16_0_0")
        val get10_21_16_0_0: String
            get() = _10_21_16_0_0

        @get:JvmName("get10_22_0_0_0")
        val get10_22_0_0_0: String
            get() = _10_22_0_0_0

        @get:JvmName("get10_22_5_0_0")
        val get10_22_5_0_0: String
            get() = _10_22_5_0_0

        @get:JvmName("get10_23_3_0_0")
        val get10_23_3_0_0: String
            get() = _10_23_3_0_0

        @get:JvmName("get10_24_0_0_0")
        val get10_24_0_0_0: String
            get() = _10_24_0_0_0

        @get:JvmName("get10_24_1_0_0")
        val get10_24_1_0_0: String
            get() = _10_24_1_0_0

        @get:JvmName("get10_24_2_0_0")
        val get10_24_2_0_0: String
            get() = _10_24_2_0_0

        @get:JvmName("get10_25_0_0_0")
        val get10_25_0_0_0: String
            get() = _10_25_0_0_0

        @get:JvmName("get10_25_1_0_0")
        val get10_25_1_0_0: String
            get() = _10_25_1_0_0

        @get:JvmName("get1_1_0_0_0")
        val get1_1_0_0_0: String
            get() = _1_1_0_0_0

        @get:JvmName("get1_2_0_0_0")
        val get1_2_0_0_0: String
            get() = _1_2_0_0_0

        @get:JvmName("get1_3_0_0_0")
        val get1_3_0_0_0: String
            get() = _1_3_0_0_0

        @get:JvmName("get1_4_0_0_0")
        val get1_4_0_0_0: String
            get() = _1_4_0_0_0

        @get:JvmName("get1_5_0_0_0")
        val get1_5_0_0_0: String
            get() = _1_5_0_0_0

        @get:JvmName("get1_6_0_0_0")
        val get1_6_0_0_0: String
            get() = _1_6_0_0_0

        @get:JvmName("get1_7_0_0_0")
        val get1_7_0_0_0: String
            get() = _1_7_0_0_0
        /**
         * Returns "1.7.1.0.0", one of the two ids that add a third field under 1.7. When comparing
         * it with a string that comes from elsewhere, such as parsed input, Java code must use
         * equals() rather than ==, which compares identity. Kotlin's == already calls equals.
         */
        @get:JvmName("get1_7_1_0_0")
        val get1_7_1_0_0: String
            get() = _1_7_1_0_0
        @get:JvmName("get1_7_2_0_0")
        val get1_7_2_0_0: String
            get() = _1_7_2_0_0

        /**
         * get1_0_1_0_0 through get1_0_20_0_0 return the twenty 1.0.n.0.0 ids. The n in each name
         * equals the third field of the returned string, e.g. get1_0_12_0_0 yields "1.0.12.0.0".
         */
        @get:JvmName("get1_0_1_0_0")
        val get1_0_1_0_0: String
            get() = _1_0_1_0_0

        @get:JvmName("get1_0_2_0_0")
        val get1_0_2_0_0: String
            get() = _1_0_2_0_0

        @get:JvmName("get1_0_3_0_0")
        val get1_0_3_0_0: String
            get() = _1_0_3_0_0

        @get:JvmName("get1_0_4_0_0")
        val get1_0_4_0_0: String
            get() = _1_0_4_0_0

        @get:JvmName("get1_0_5_0_0")
        val get1_0_5_0_0: String
            get() = _1_0_5_0_0

        @get:JvmName("get1_0_6_0_0")
        val get1_0_6_0_0: String
            get() = _1_0_6_0_0

        @get:JvmName("get1_0_7_0_0")
        val get1_0_7_0_0: String
            get() = _1_0_7_0_0

        @get:JvmName("get1_0_8_0_0")
        val get1_0_8_0_0: String
            get() = _1_0_8_0_0

        @get:JvmName("get1_0_9_0_0")
        val get1_0_9_0_0: String
            get() = _1_0_9_0_0

        @get:JvmName("get1_0_10_0_0")
        val get1_0_10_0_0: String
            get() = _1_0_10_0_0

        @get:JvmName("get1_0_11_0_0")
        val get1_0_11_0_0: String
            get() = _1_0_11_0_0

        @get:JvmName("get1_0_12_0_0")
        val get1_0_12_0_0: String
            get() = _1_0_12_0_0

        @get:JvmName("get1_0_13_0_0")
        val get1_0_13_0_0: String
            get() = _1_0_13_0_0

        @get:JvmName("get1_0_14_0_0")
        val get1_0_14_0_0: String
            get() = _1_0_14_0_0

        @get:JvmName("get1_0_15_0_0")
        val get1_0_15_0_0: String
            get() = _1_0_15_0_0

        @get:JvmName("get1_0_16_0_0")
        val get1_0_16_0_0: String
            get() = _1_0_16_0_0

        @get:JvmName("get1_0_17_0_0")
        val get1_0_17_0_0: String
            get() = _1_0_17_0_0

        @get:JvmName("get1_0_18_0_0")
        val get1_0_18_0_0: String
            get() = _1_0_18_0_0

        @get:JvmName("get1_0_19_0_0")
        val get1_0_19_0_0: String
            get() = _1_0_19_0_0

        /**
         * Last of the 1.0.n run. It returns "1.0.20.0.0", whose third field, 20, is the highest of
         * any id here; split on dots its parts are [1, 0, 20, 0, 0].
         */
        @get:JvmName("get1_0_20_0_0")
        val get1_0_20_0_0: String
            get() = _1_0_20_0_0

        /**
         * get2_1_0_0_0 returns "2.1.0.0.0", and the getters after it return 2.0.n.0.0 for n from 1
         * to 13. get2_0_1_0_0 and get2_1_0_0_0 therefore differ only in which field holds the 1.
         */
        @get:JvmName("get2_1_0_0_0")
        val get2_1_0_0_0: String
            get() = _2_1_0_0_0

        @get:JvmName("get2_0_1_0_0")
        val get2_0_1_0_0: String
            get() = _2_0_1_0_0

        @get:JvmName("get2_0_2_0_0")
        val get2_0_2_0_0: String
            get() = _2_0_2_0_0

        @get:JvmName("get2_0_3_0_0")
        val get2_0_3_0_0: String
            get() = _2_0_3_0_0

        @get:JvmName("get2_0_4_0_0")
        val get2_0_4_0_0: String
            get() = _2_0_4_0_0

        @get:JvmName("get2_0_5_0_0")
        val get2_0_5_0_0: String
            get() = _2_0_5_0_0

        @get:JvmName("get2_0_6_0_0")
        val get2_0_6_0_0: String
            get() = _2_0_6_0_0

        @get:JvmName("get2_0_7_0_0")
        val get2_0_7_0_0: String
            get() = _2_0_7_0_0

        @get:JvmName("get2_0_8_0_0")
        val get2_0_8_0_0: String
            get() = _2_0_8_0_0

        @get:JvmName("get2_0_9_0_0")
        val get2_0_9_0_0: String
            get() = _2_0_9_0_0

        @get:JvmName("get2_0_10_0_0")
        val get2_0_10_0_0: String
            get() = _2_0_10_0_0

        @get:JvmName("get2_0_11_0_0")
        val get2_0_11_0_0: String
            get() = _2_0_11_0_0

        @get:JvmName("get2_0_12_0_0")
        val get2_0_12_0_0: String
            get() = _2_0_12_0_0

        @get:JvmName("get2_0_13_0_0")
        val get2_0_13_0_0: String
            get() = _2_0_13_0_0

        /**
         * These two return the fourth-field ids "2.0.0.1.0" and "2.0.0.2.0". The name keeps all
         * five positions, so get2_0_0_1_0 cannot be confused with get2_0_1_0_0, which returns
         * "2.0.1.0.0".
         */
        @get:JvmName("get2_0_0_1_0")
        val get2_0_0_1_0: String
            get() = _2_0_0_1_0

        @get:JvmName("get2_0_0_2_0")
        val get2_0_0_2_0: String
            get() = _2_0_0_2_0

        /**
         * get3_0_1_0_0 to get3_0_14_0_0 return 3.0.n.0.0 for n from 1 to 14. Each call returns the
         * same immutable String held in the field, so callers can keep or pass it on, and no
         * caller can alter what others read.
         */
        @get:JvmName("get3_0_1_0_0")
        val get3_0_1_0_0: String
            get() = _3_0_1_0_0

        @get:JvmName("get3_0_2_0_0")
        val get3_0_2_0_0: String
            get() = _3_0_2_0_0

        @get:JvmName("get3_0_3_0_0")
        val get3_0_3_0_0: String
            get() = _3_0_3_0_0

        @get:JvmName("get3_0_4_0_0")
        val get3_0_4_0_0: String
            get() = _3_0_4_0_0

        @get:JvmName("get3_0_5_0_0")
        val get3_0_5_0_0: String
            get() = _3_0_5_0_0

        @get:JvmName("get3_0_6_0_0")
        val get3_0_6_0_0: String
            get() = _3_0_6_0_0

        @get:JvmName("get3_0_7_0_0")
        val get3_0_7_0_0: String
            get() = _3_0_7_0_0

        @get:JvmName("get3_0_8_0_0")
        val get3_0_8_0_0: String
            get() = _3_0_8_0_0

        @get:JvmName("get3_0_9_0_0")
        val get3_0_9_0_0: String
            get() = _3_0_9_0_0

        @get:JvmName("get3_0_10_0_0")
        val get3_0_10_0_0: String
            get() = _3_0_10_0_0

        @get:JvmName("get3_0_11_0_0")
        val get3_0_11_0_0: String
            get() = _3_0_11_0_0

        @get:JvmName("get3_0_12_0_0")
        val get3_0_12_0_0: String
            get() = _3_0_12_0_0

        @get:JvmName("get3_0_13_0_0")
        val get3_0_13_0_0: String
            get() = _3_0_13_0_0

        @get:JvmName("get3_0_14_0_0")
        val get3_0_14_0_0: String
            get() = _3_0_14_0_0

        /**
         * The 9.x getters follow the field declaration order, so 9.6 again comes before 9.3.
         * get9_1_0_0_0 returns "9.1.0.0.0", and get9_1_3_0_0 returns "9.1.3.0.0".
         */
        @get:JvmName("get9_1_0_0_0")
        val get9_1_0_0_0: String
            get() = _9_1_0_0_0

        @get:JvmName("get9_1_1_0_0")
        val get9_1_1_0_0: String
            get() = _9_1_1_0_0

        @get:JvmName("get9_1_2_0_0")
        val get9_1_2_0_0: String
            get() = _9_1_2_0_0

        @get:JvmName("get9_1_3_0_0")
        val get9_1_3_0_0: String
            get() = _9_1_3_0_0

        @get:JvmName("get9_2_0_0_0")
        val get9_2_0_0_0: String
            get() = _9_2_0_0_0

        @get:JvmName("get9_2_1_0_0")
        val get9_2_1_0_0: String
            get() = _9_2_1_0_0

        @get:JvmName("get9_6_0_0_0")
        val get9_6_0_0_0: String
            get() = _9_6_0_0_0

        @get:JvmName("get9_6_1_0_0")
        val get9_6_1_0_0: String
            get() = _9_6_1_0_0

        @get:JvmName("get9_6_2_0_0")
        val get9_6_2_0_0: String
            get() = _9_6_2_0_0

        @get:JvmName("get9_3_0_0_0")
        val get9_3_0_0_0: String
            get() = _9_3_0_0_0

        @get:JvmName("get9_3_1_0_0")
        val get9_3_1_0_0: String
            get() = _9_3_1_0_0

        @get:JvmName("get9_3_2_0_0")
        val get9_3_2_0_0: String
            get() = _9_3_2_0_0

        @get:JvmName("get9_4_0_0_0")
        val get9_4_0_0_0: String
            get() = _9_4_0_0_0

        @get:JvmName("get9_4_1_0_0")
        val get9_4_1_0_0: String
            get() = _9_4_1_0_0

        @get:JvmName("get9_5_0_0_0")
        val get9_5_0_0_0: String
            get() = _9_5_0_0_0

        @get:JvmName("get9_5_1_0_0")
        val get9_5_1_0_0: String
            get() = _9_5_1_0_0

        @get:JvmName("get9_5_2_0_0")
        val get9_5_2_0_0: String
            get() = _9_5_2_0_0

        @get:JvmName("get4_1_0_0_0")
        val get4_1_0_0_0: String
            get() = _4_1_0_0_0

        @get:JvmName("get4_0_1_0_0")
        val get4_0_1_0_0: String
            get() = _4_0_1_0_0

        @get:JvmName("get4_0_2_0_0")
        val get4_0_2_0_0: String
            get() = _4_0_2_0_0

        @get:JvmName("get4_0_3_0_0")
        val get4_0_3_0_0: String
            get() = _4_0_3_0_0

        @get:JvmName("get4_0_4_0_0")
        val get4_0_4_0_0: String
            get() = _4_0_4_0_0

        /**
         * These return "4.0.0.1.0" to "4.0.0.4.0". Their fourth field runs from 1 to 4 while the
         * third stays 0, so a lookup keyed on the third field alone gets 0 for all four.
         */
        @get:JvmName("get4_0_0_1_0")
        val get4_0_0_1_0: String
            get() = _4_0_0_1_0

        @get:JvmName("get4_0_0_2_0")
        val get4_0_0_2_0: String
            get() = _4_0_0_2_0

        @get:JvmName("get4_0_0_3_0")
        val get4_0_0_3_0: String
            get() = _4_0_0_3_0

        @get:JvmName("get4_0_0_4_0")
        val get4_0_0_4_0: String
            get() = _4_0_0_4_0

        @get:JvmName("get4_0_5_0_0")
        val get4_0_5_0_0: String
            get() = _4_0_5_0_0

        @get:JvmName("get4_0_6_0_0")
        val get4_0_6_0_0: String
            get() = _4_0_6_0_0

        @get:JvmName("get4_0_7_0_0")
        val get4_0_7_0_0: String
            get() = _4_0_7_0_0

        @get:JvmName("get4_0_8_0_0")
        val get4_0_8_0_0: String
            get() = _4_0_8_0_0

        @get:JvmName("get4_0_9_0_0")
        val get4_0_9_0_0: String
            get() = _4_0_9_0_0

        @get:JvmName("get4_0_10_0_0")
        val get4_0_10_0_0: String
            get() = _4_0_10_0_0

        @get:JvmName("get4_0_11_0_0")
        val get4_0_11_0_0: String
            get() = _4_0_11_0_0

        @get:JvmName("get4_0_12_0_0")
        val get4_0_12_0_0: String
            get() = _4_0_12_0_0

        @get:JvmName("get4_0_13_0_0")
        val get4_0_13_0_0: String
            get() = _4_0_13_0_0

        @get:JvmName("get4_0_14_0_0")
        val get4_0_14_0_0: String
            get() = _4_0_14_0_0

        @get:JvmName("get4_0_15_0_0")
        val get4_0_15_0_0: String
            get() = _4_0_15_0_0
        /**
         * get4_0_16_0_0 returns "4.0.16.0.0", ending the 4.0.n run that began at get4_0_1_0_0 and
         * was interrupted by the four fourth-field getters above.
         */
        @get:JvmName("get4_0_16_0_0")
        val get4_0_16_0_0: String
            get() = _4_0_16_0_0

        @get:JvmName("get4_2_0_0_0")
        val get4_2_0_0_0: String
            get() = _4_2_0_0_0

        @get:JvmName("get4_2_1_0_0")
        val get4_2_1_0_0: String
            get() = _4_2_1_0_0

        @get:JvmName("get4_2_2_0_0")
        val get4_2_2_0_0: String
            get() = _4_2_2_0_0

        @get:JvmName("get4_2_3_0_0")
        val get4_2_3_0_0: String
            get() = _4_2_3_0_0
        @get:JvmName("get4_2_4_0_0")
        val get4_2_4_0_0: String
            get() = _4_2_4_0_0

        @get:JvmName("get4_3_0_0_0")
        val get4_3_0_0_0: String
            get() = _4_3_0_0_0

        @get:JvmName("get4_3_1_0_0")
        val get4_3_1_0_0: String
            get() = _4_3_1_0_0
        @get:JvmName("get4_3_2_0_0")
        val get4_3_2_0_0: String
            get() = _4_3_2_0_0

        /**
         * Returns "4.3.4.0.0". The 4.3 getters return third fields 0, 1, 2 and 4, so an id cannot
         * be derived by adding one to a neighbour's third field; it has to come from its getter.
         */
        @get:JvmName("get4_3_4_0_0")
        val get4_3_4_0_0: String
            get() = _4_3_4_0_0

        @get:JvmName("get4_4_0_0_0")
        val get4_4_0_0_0: String
            get() = _4_4_0_0_0

        @get:JvmName("get4_4_1_0_0")
        val get4_4_1_0_0: String
            get() = _4_4_1_0_0

        @get:JvmName("get4_4_2_0_0")
        val get4_4_2_0_0: String
            get() = _4_4_2_0_0
        @get:JvmName("get4_4_3_0_0")
        val get4_4_3_0_0: String
            get() = _4_4_3_0_0

        /**
         * From here the getter order departs from the field order. The m.0.0.0 getters for 4.5 to
         * 4.9 come as one run, followed by the rest of the 4.4 run and then the third-field
         * getters for 4.5 to 4.9.
         */
        @get:JvmName("get4_5_0_0_0")
        val get4_5_0_0_0: String
            get() = _4_5_0_0_0

        @get:JvmName("get4_6_0_0_0")
        val get4_6_0_0_0: String
            get() = _4_6_0_0_0

        @get:JvmName("get4_7_0_0_0")
        val get4_7_0_0_0: String
            get() = _4_7_0_0_0

        @get:JvmName("get4_8_0_0_0")
        val get4_8_0_0_0: String
            get() = _4_8_0_0_0

        @get:JvmName("get4_9_0_0_0")
        val get4_9_0_0_0: String
            get() = _4_9_0_0_0

        /**
         * get4_4_4_0_0 to get4_4_6_0_0 finish the 4.4 run started by get4_4_0_0_0 to get4_4_3_0_0,
         * with the 4.5 to 4.9 head getters in between. The split changes nothing, since every
         * getter reads only its own field.
         */
        @get:JvmName("get4_4_4_0_0")
        val get4_4_4_0_0: String
            get() = _4_4_4_0_0

        @get:JvmName("get4_4_5_0_0")
        val get4_4_5_0_0: String
            get() = _4_4_5_0_0

        @get:JvmName("get4_4_6_0_0")
        val get4_4_6_0_0: String
            get() = _4_4_6_0_0

        @get:JvmName("get4_5_1_0_0")
        val get4_5_1_0_0: String
            get() = _4_5_1_0_0

        @get:JvmName("get4_6_1_0_0")
        val get4_6_1_0_0: String
            get() = _4_6_1_0_0

        @get:JvmName("get4_7_1_0_0")
        val get4_7_1_0_0: String
            get() = _4_7_1_0_0

        @get:JvmName("get4_7_2_0_0")
        val get4_7_2_0_0: String
            get() = _4_7_2_0_0

        @get:JvmName("get4_7_3_0_0")
        val get4_7_3_0_0: String
            get() = _4_7_3_0_0

        @get:JvmName("get4_7_4_0_0")
        val get4_7_4_0_0: String
            get() = _4_7_4_0_0

        @get:JvmName("get4_8_1_0_0")
        val get4_8_1_0_0: String
            get() = _4_8_1_0_0

        @get:JvmName("get4_8_2_0_0")
        val get4_8_2_0_0: String
            get() = _4_8_2_0_0
        @get:JvmName("get4_8_3_0_0")
        val get4_8_3_0_0: String
            get() = _4_8_3_0_0

        @get:JvmName("get4_9_1_0_0")
        val get4_9_1_0_0: String
            get() = _4_9_1_0_0
        @get:JvmName("get4_9_2_0_0")
        val get4_9_2_0_0: String
            get() = _4_9_2_0_0
        @get:JvmName("get4_9_3_0_0")
        val get4_9_3_0_0: String
            get() = _4_9_3_0_0

        /**
         * get4_10_0_0_0 returns "4.10.0.0.0". In its name the two-digit 10 sits between
         * underscores, so get4_10_0_0_0 and get4_1_0_0_0 remain distinct names for distinct
         * strings.
         */
        @get:JvmName("get4_10_0_0_0")
        val get4_10_0_0_0: String
            get() = _4_10_0_0_0

        @get:JvmName("get4_10_1_0_0")
        val get4_10_1_0_0: String
            get() = _4_10_1_0_0
        @get:JvmName("get4_10_2_0_0")
        val get4_10_2_0_0: String
            get() = _4_10_2_0_0

        @get:JvmName("get4_11_0_0_0")
        val get4_11_0_0_0: String
            get() = _4_11_0_0_0

        @get:JvmName("get4_11_1_0_0")
        val get4_11_1_0_0: String
            get() = _4_11_1_0_0

        /**
         * The 7.x getters begin with get7_1_1_0_0, which returns "7.1.1.0.0". Under 7.1 the third
         * field runs from 1 to 5 with no zero entry.
         */
        @get:JvmName("get7_1_1_0_0")
        val get7_1_1_0_0: String
            get() = _7_1_1_0_0

        @get:JvmName("get7_1_2_0_0")
        val get7_1_2_0_0: String
            get() = _7_1_2_0_0

        @get:JvmName("get7_1_3_0_0")
        val get7_1_3_0_0: String
            get() = _7_1_3_0_0

        @get:JvmName("get7_1_4_0_0")
        val get7_1_4_0_0: String
            get() = _7_1_4_0_0

        @get:JvmName("get7_1_5_0_0")
        val get7_1_5_0_0: String
            get() = _7_1_5_0_0

        @get:JvmName("get7_2_0_0_0")
        val get7_2_0_0_0: String
            get() = _7_2_0_0_0

        @get:JvmName("get7_2_1_0_0")
        val get7_2_1_0_0: String
            get() = _7_2_1_0_0

        @get:JvmName("get7_3_0_0_0")
        val get7_3_0_0_0: String
            get() = _7_3_0_0_0

        @get:JvmName("get7_3_1_0_0")
        val get7_3_1_0_0: String
            get() = _7_3_1_0_0

        @get:JvmName("get7_3_2_0_0")
        val get7_3_2_0_0: String
            get() = _7_3_2_0_0

        @get:JvmName("get7_3_3_0_0")
        val get7_3_3_0_0: String
            get() = _7_3_3_0_0

        @get:JvmName("get7_3_4_0_0")
        val get7_3_4_0_0: String
            get() = _7_3_4_0_0
        @get:JvmName("get7_3_5_0_0")
        val get7_3_5_0_0: String
            get() = _7_3_5_0_0
        @get:JvmName("get7_3_6_0_0")
        val get7_3_6_0_0: String
            get() = _7_3_6_0_0
        @get:JvmName("get7_3_7_0_0")
        val get7_3_7_0_0: String
            get() = _7_3_7_0_0

        @get:JvmName("get7_3_8_0_0")
        val get7_3_8_0_0: String
            get() = _7_3_8_0_0
        @get:JvmName("get7_3_9_0_0")
        val get7_3_9_0_0: String
            get() = _7_3_9_0_0
        /**
         * get7_3_10_0_0 returns "7.3.10.0.0". Read as five integers it comes after 7.3.9.0.0, but
         * as a string it sorts right after "7.3.1.0.0".
         */
        @get:JvmName("get7_3_10_0_0")
        val get7_3_10_0_0: String
            get() = _7_3_10_0_0

        @get:JvmName("get7_4_0_0_0")
        val get7_4_0_0_0: String
            get() = _7_4_0_0_0

        @get:JvmName("get7_4_1_0_0")
        val get7_4_1_0_0: String
            get() = _7_4_1_0_0
        @get:JvmName("get7_4_2_0_0")
        val get7_4_2_0_0: String
            get() = _7_4_2_0_0

        @get:JvmName("get7_5_0_0_0")
        val get7_5_0_0_0: String
            get() = _7_5_0_0_0

        @get:JvmName("get7_6_0_0_0")
        val get7_6_0_0_0: String
            get() = _7_6_0_0_0

        @get:JvmName("get7_6_1_0_0")
        val get7_6_1_0_0: String
            get() = _7_6_1_0_0
        @get:JvmName("get7_6_2_0_0")
        val get7_6_2_0_0: String
            get() = _7_6_2_0_0

        @get:JvmName("get7_7_0_0_0")
        val get7_7_0_0_0: String
            get() = _7_7_0_0_0

        @get:JvmName("get7_7_1_0_0")
        val get7_7_1_0_0: String
            get() = _7_7_1_0_0
        @get:JvmName("get7_7_2_0_0")
        val get7_7_2_0_0: String
            get() = _7_7_2_0_0

        @get:JvmName("get7_8_0_0_0")
        val get7_8_0_0_0: String
            get() = _7_8_0_0_0
        @get:JvmName("get7_8_1_0_0")
        val get7_8_1_0_0: String
            get() = _7_8_1_0_0

        @get:JvmName("get7_9_0_0_0")
        val get7_9_0_0_0: String
            get() = _7_9_0_0_0
        @get:JvmName("get7_9_1_0_0")
        val get7_9_1_0_0: String
            get() = _7_9_1_0_0
        @get:JvmName("get7_9_2_0_0")
        val get7_9_2_0_0: String
            get() = _7_9_2_0_0
        @get:JvmName("get7_9_3_0_0")
        val get7_9_3_0_0: String
            get() = _7_9_3_0_0
        @get:JvmName("get7_9_4_0_0")
        val get7_9_4_0_0: String
            get() = _7_9_4_0_0

        /**
         * get7_10_0_0_0 and get7_11_0_0_0 close the 7.x getters. Each returns an id whose third
         * field is zero, and neither has any 7.10.n or 7.11.n ids beside it here.
         */
        @get:JvmName("get7_10_0_0_0")
        val get7_10_0_0_0: String
            get() = _7_10_0_0_0

        @get:JvmName("get7_11_0_0_0")
        val get7_11_0_0_0: String
            get() = _7_11_0_0_0

        /**
         * The 5.x getters open with get5_1_0_0_0 and the sixteen get5_0_n_0_0 getters. In each,
         * the n of the name is the third field of the returned string, so get5_0_9_0_0 yields
         * "5.0.9.0.0".
         */
        @get:JvmName("get5_1_0_0_0")
        val get5_1_0_0_0: String
            get() = _5_1_0_0_0

        @get:JvmName("get5_0_1_0_0")
        val get5_0_1_0_0: String
            get() = _5_0_1_0_0

        @get:JvmName("get5_0_2_0_0")
        val get5_0_2_0_0: String
            get() = _5_0_2_0_0

        @get:JvmName("get5_0_3_0_0")
        val get5_0_3_0_0: String
            get() = _5_0_3_0_0

        @get:JvmName("get5_0_4_0_0")
        val get5_0_4_0_0: String
            get() = _5_0_4_0_0
        @get:JvmName("get5_0_5_0_0")
        val get5_0_5_0_0: String
            get() = _5_0_5_0_0

        @get:JvmName("get5_0_6_0_0")
        val get5_0_6_0_0: String
            get() = _5_0_6_0_0

        @get:JvmName("get5_0_7_0_0")
        val get5_0_7_0_0: String
            get() = _5_0_7_0_0

        @get:JvmName("get5_0_8_0_0")
        val get5_0_8_0_0: String
            get() = _5_0_8_0_0
        @get:JvmName("get5_0_9_0_0")
        val get5_0_9_0_0: String
            get() = _5_0_9_0_0

        @get:JvmName("get5_0_10_0_0")
        val get5_0_10_0_0: String
            get() = _5_0_10_0_0

        @get:JvmName("get5_0_11_0_0")
        val get5_0_11_0_0: String
            get() = _5_0_11_0_0

        @get:JvmName("get5_0_12_0_0")
        val get5_0_12_0_0: String
            get() = _5_0_12_0_0
        @get:JvmName("get5_0_13_0_0")
        val get5_0_13_0_0: String
            get() = _5_0_13_0_0

        @get:JvmName("get5_0_14_0_0")
        val get5_0_14_0_0: String
            get() = _5_0_14_0_0

        @get:JvmName("get5_0_15_0_0")
        val get5_0_15_0_0: String
            get() = _5_0_15_0_0

        @get:JvmName("get5_0_16_0_0")
        val get5_0_16_0_0: String
            get() = _5_0_16_0_0

        /**
         * From get5_2_0_0_0 on, each getter returns a 5.m.n.0.0 id, with m from 2 to 15 and n
         * counting up from zero within each m. For example, get5_8_2_0_0 returns "5.8.2.0.0".
         */
        @get:JvmName("get5_2_0_0_0")
        val get5_2_0_0_0: String
            get() = _5_2_0_0_0

        @get:JvmName("get5_2_1_0_0")
        val get5_2_1_0_0: String
            get() = _5_2_1_0_0

        @get:JvmName("get5_2_2_0_0")
        val get5_2_2_0_0: String
            get() = _5_2_2_0_0

        @get:JvmName("get5_3_0_0_0")
        val get5_3_0_0_0: String
            get() = _5_3_0_0_0
        @get:JvmName("get5_3_1_0_0")
        val get5_3_1_0_0: String
            get() = _5_3_1_0_0

        @get:JvmName("get5_4_0_0_0")
        val get5_4_0_0_0: String
            get() = _5_4_0_0_0
        @get:JvmName("get5_4_1_0_0")
        val get5_4_1_0_0: String
            get() = _5_4_1_0_0

        @get:JvmName("get5_5_0_0_0")
        val get5_5_0_0_0: String
            get() = _5_5_0_0_0
        @get:JvmName("get5_5_1_0_0")
        val get5_5_1_0_0: String
            get() = _5_5_1_0_0

        @get:JvmName("get5_6_0_0_0")
        val get5_6_0_0_0: String
            get() = _5_6_0_0_0

        @get:JvmName("get5_6_1_0_0")
        val get5_6_1_0_0: String
            get() = _5_6_1_0_0

        @get:JvmName("get5_7_0_0_0")
        val get5_7_0_0_0: String
            get() = _5_7_0_0_0

        @get:JvmName("get5_7_1_0_0")
        val get5_7_1_0_0: String
            get() = _5_7_1_0_0
        @get:JvmName("get5_8_0_0_0")
        val get5_8_0_0_0: String
            get() = _5_8_0_0_0
        @get:JvmName("get5_8_1_0_0")
        val get5_8_1_0_0: String
            get() = _5_8_1_0_0
        @get:JvmName("get5_8_2_0_0")
        val get5_8_2_0_0: String
            get() = _5_8_2_0_0

        @get:JvmName("get5_9_0_0_0")
        val get5_9_0_0_0: String
            get() = _5_9_0_0_0

        /**
         * get5_10_0_0_0 to get5_10_3_0_0 return the four 5.10 ids. String order places
         * "5.10.0.0.0" ahead of "5.2.0.0.0", so sorting these as text does not follow the numbers.
         */
        @get:JvmName("get5_10_0_0_0")
        val get5_10_0_0_0: String
            get() = _5_10_0_0_0

        @get:JvmName("get5_10_1_0_0")
        val get5_10_1_0_0: String
            get() = _5_10_1_0_0

        @get:JvmName("get5_10_2_0_0")
        val get5_10_2_0_0: String
            get() = _5_10_2_0_0

        @get:JvmName("get5_10_3_0_0")
        val get5_10_3_0_0: String
            get() = _5_10_3_0_0

        @get:JvmName("get5_11_0_0_0")
        val get5_11_0_0_0: String
            get() = _5_11_0_0_0

        @get:JvmName("get5_11_1_0_0")
        val get5_11_1_0_0: String
            get() = _5_11_1_0_0

        @get:JvmName("get5_11_2_0_0")
        val get5_11_2_0_0: String
            get() = _5_11_2_0_0

        @get:JvmName("get5_12_0_0_0")
        val get5_12_0_0_0: String
            get() = _5_12_0_0_0

        @get:JvmName("get5_12_1_0_0")
        val get5_12_1_0_0: String
            get() = _5_12_1_0_0

        @get:JvmName("get5_12_2_0_0")
        val get5_12_2_0_0: String
            get() = _5_12_2_0_0

        @get:JvmName("get5_13_0_0_0")
        val get5_13_0_0_0: String
            get() = _5_13_0_0_0

        @get:JvmName("get5_14_0_0_0")
        val get5_14_0_0_0: String
            get() = _5_14_0_0_0

        @get:JvmName("get5_15_0_0_0")
        val get5_15_0_0_0: String
            get() = _5_15_0_0_0

        @get:JvmName("get5_15_1_0_0")
        val get5_15_1_0_0: String
            get() = _5_15_1_0_0

        @get:JvmName("get5_15_2_0_0")
        val get5_15_2_0_0: String
            get() = _5_15_2_0_0

        /**
         * The 6.1 getters come after all the 5.x getters, although their fields sit inside the 5.x
         * field list. get6_1_0_0_0 returns "6.1.0.0.0" and get6_1_7_0_0 returns "6.1.7.0.0", eight
         * ids in all.
         */
        @get:JvmName("get6_1_0_0_0")
        val get6_1_0_0_0: String
            get() = _6_1_0_0_0
        @get:JvmName("get6_1_1_0_0")
        val get6_1_1_0_0: String
            get() = _6_1_1_0_0
        @get:JvmName("get6_1_2_0_0")
        val get6_1_2_0_0: String
            get() = _6_1_2_0_0
        @get:JvmName("get6_1_3_0_0")
        val get6_1_3_0_0: String
            get() = _6_1_3_0_0
        @get:JvmName("get6_1_4_0_0")
        val get6_1_4_0_0: String
            get() = _6_1_4_0_0
        @get:JvmName("get6_1_5_0_0")
        val get6_1_5_0_0: String
            get() = _6_1_5_0_0
        @get:JvmName("get6_1_6_0_0")
        val get6_1_6_0_0: String
            get() = _6_1_6_0_0
        @get:JvmName("get6_1_7_0_0")
        val get6_1_7_0_0: String
            get() = _6_1_7_0_0

        /**
         * The 9.0.0.x.y getters come last, apart from the other 9.x getters. get9_0_0_10_0 returns
         * "9.0.0.10.0", which splits to [9, 0, 0, 10, 0].
         */
        @get:JvmName("get9_0_0_10_0")
        val get9_0_0_10_0: String
            get() = _9_0_0_10_0

        /**
         * get9_0_0_10_1 differs from get9_0_0_10_0 only in the fifth field, so a caller that drops
         * or ignores the last part of an id cannot tell these two apart.
         */
        @get:JvmName("get9_0_0_10_1")
        val get9_0_0_10_1: String
            get() = _9_0_0_10_1

        @get:JvmName("get9_0_0_10_2")
        val get9_0_0_10_2: String
            get() = _9_0_0_10_2

        @get:JvmName("get9_0_0_11_0")
        val get9_0_0_11_0: String
            get() = _9_0_0_11_0

        @get:JvmName("get9_0_0_11_1")
        val get9_0_0_11_1: String
            get() = _9_0_0_11_1

        @get:JvmName("get9_0_0_11_2")
        val get9_0_0_11_2: String
            get() = _9_0_0_11_2

    }
}
