package app.lambda;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.MockTestPdfFragment;

/**
 * Pull-to-refresh listener of the screens that give it themselves as target; kind says which
 * screen it is (16: the mock-test PDF list, which loads its PDFs again).
 */
public final class RefreshAction implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public RefreshAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 16:
                ((MockTestPdfFragment) target).loadPdf();
                return;
            default:
                throw new IllegalStateException("No refresh action of kind " + kind);
        }
    }
}
