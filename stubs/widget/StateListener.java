// Stands in for a library's listener of a widget's state, selection and progress.
package widget;

public interface StateListener {
    void onStateChanged(int state);

    void onSelected(int position);

    void onProgress(int position, float offset);
}
