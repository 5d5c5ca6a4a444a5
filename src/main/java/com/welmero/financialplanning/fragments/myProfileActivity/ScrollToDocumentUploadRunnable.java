/*
 * Scrolls the fragment's NestedScrollView to the y given by getBottom of the address-document
 * upload container, which is relative to that container's parent, with the horizontal offset kept
 * at 0.
 */
package com.welmero.financialplanning.fragments.myProfileActivity;

public final class ScrollToDocumentUploadRunnable implements Runnable {
    public final AddressDetailFragment fragment;

    public ScrollToDocumentUploadRunnable(AddressDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.nestedScrollViewModify.scrollTo(0, this.fragment.rlAddressDocumentUpload.getBottom());
    }
}
