// Stands in for Play services' TaskCompletionSource: the one that completes its task.
package async;

public class TaskListener {
    public final Task task = new Task();

    public void complete(Object result) {
        task.setResult(result);
    }
}
