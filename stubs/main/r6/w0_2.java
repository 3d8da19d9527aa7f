// Stand-in for kotlinx.coroutines.Job under its obfuscated name (a is cancel, d is join); of()
// wraps a real job.
package r6;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public interface w0_2 {
    void a(CancellationException cause);

    Object d(y5.c_2 continuation);

    static w0_2 of(Job job) {
        return new w0_2() {
            @Override
            public void a(CancellationException cause) {
                job.cancel(cause);
            }

            @Override
            public Object d(y5.c_2 continuation) {
                return job.join(continuation);
            }
        };
    }
}
