/*
 * Wraps one Function0 in another that carries an integer kind, and invoke chooses its branch by
 * that kind. Nothing changes after construction, so an instance can be invoked any number of
 * times. Whatever the wrapped action returns is dropped.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import svg.viewer.svg.converter.reader.activities.SVGViewerListActivity;

/**
 * Both kinds call the wrapped action once and return Unit.INSTANCE. Kind 0 additionally reads
 * DEFAULT_FLAG.
 */
public final class ActionDelegate implements Function0 {
    public final Function0 action;
    /**
     * Only 0 is told apart; every other value takes the default branch.
     */
    public final int kind;

    public ActionDelegate(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Function0 action = this.action;
        switch (this.kind) {
            case 0:
                int flag = SVGViewerListActivity.DEFAULT_FLAG;
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
