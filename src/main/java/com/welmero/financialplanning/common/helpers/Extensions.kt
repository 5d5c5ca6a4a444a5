/*
 * Helpers for yes/no flag strings and RxJava disposables.
 */
package com.welmero.financialplanning.common.helpers

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlin.text.Regex

val TRUE_STRING_REGEX = Regex(pattern = "[Yy]")

/**
 * Matches the whole string, so only "Y" or "y" is true; "yes" and "" are false.
 */
fun String.isTrue(): Boolean {
    return matches(TRUE_STRING_REGEX)
}


/**
 * On a null receiver, the disposable is not added and null is returned.
 */
operator fun CompositeDisposable?.plus(disposable: Disposable): CompositeDisposable? {
    this?.add(disposable)
    return this
}
