/*
 * Code 0 runs the fully-drawn executor helper on b and any other code runs the FullyDrawnReporter
 * one. If b does not hold the matching type, run() throws ClassCastException.
 */
package androidx.activity;

// Runs one of several actions on the target, selected by a.
public final class e_2 implements Runnable {

    public final int a;
    public final Object b;

    public e_2(Object target, int action) {
        this.a = action;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ComponentActivity.ReportFullyDrawnExecutorApi16Impl.a((ComponentActivity.ReportFullyDrawnExecutorApi16Impl) this.b);
                return;
            default:
                FullyDrawnReporter.a((FullyDrawnReporter) this.b);
                return;
        }
    }
}
