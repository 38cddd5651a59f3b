package app.listeners;

import core.UnitValue;
import functions.Action;
import svg.viewer.svg.converter.reader.activities.SVGViewerListActivity;

/**
 * Both kinds call the wrapped action once and return UnitValue.INSTANCE. Kind 0 additionally reads
 * DEFAULT_FLAG.
 */
public final class ActionDelegate implements Action {
    public final Action action;
    public final int kind;

    public ActionDelegate(Action action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Action action = this.action;
        switch (this.kind) {
            case 0:
                int flag = SVGViewerListActivity.DEFAULT_FLAG;
                action.invoke();
                return UnitValue.INSTANCE;
            default:
                action.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
