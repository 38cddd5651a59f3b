package app.io;

import java.io.Closeable;

import org.junit.Test;

// The shared closeable can be closed any number of times.
public class NoOpCloseableTest {
    @Test
    public void closesHarmlesslyAgainAndAgain() throws Exception {
        try (Closeable closeable = NoOpCloseable.INSTANCE) {
            closeable.close();
        }
        NoOpCloseable.INSTANCE.close();
    }
}
