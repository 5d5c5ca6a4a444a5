package com.belretec.intent.common;

/**
 * Base of the SDK presenters. It holds nothing of its own.
 */
public class BasePresenter {
}
