// Stands in for a callable's request in Play services' Tasks.call: the source its outcome completes.
package requests;

import async.TaskListener;

public class CallableRequest {
    public final TaskListener completion;

    public CallableRequest(TaskListener completion) {
        this.completion = completion;
    }
}
