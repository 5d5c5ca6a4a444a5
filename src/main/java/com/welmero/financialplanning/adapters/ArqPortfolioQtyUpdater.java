/*
 * Deferred task that stores typed text as one portfolio item's quantity, using the list held by
 * the listener's adapter.
 */
package com.welmero.financialplanning.adapters;

public final class ArqPortfolioQtyUpdater implements Runnable {
    public final ArqPortfolioStockToSellAdapter.CustomEditTextListener listener;
    public final CharSequence text;

    public ArqPortfolioQtyUpdater(ArqPortfolioStockToSellAdapter.CustomEditTextListener customEditTextListener, CharSequence charSequence) {
        this.listener = customEditTextListener;
        this.text = charSequence;
    }

    @Override
    public final void run() {
        // The position is read when the task runs, not when it was built; a position outside the
        // list throws.
        this.listener.adapter.arqPortfolioItemsList.get(this.listener.position).setAngelQty(this.text.toString());
    }
}
