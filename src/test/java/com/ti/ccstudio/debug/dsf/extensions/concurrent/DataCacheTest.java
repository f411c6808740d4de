/*
 * Tests DataCache with a retrieve() that only records its monitor and counts its calls, so each
 * test decides when and how a retrieve completes. All cache calls and monitor completions are
 * submitted to the single-threaded executor and awaited for at most five seconds. Each Request
 * exposes its completion as a future. The tests cover these cases: concurrent waiters sharing one
 * retrieve, later waits served from the cache, reset failing pending waiters, a failed status
 * reaching every waiter, and a waiter canceled before data arrives.
 */
package com.ti.ccstudio.debug.dsf.extensions.concurrent;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.DefaultDsfExecutor;
import org.eclipse.cdt.dsf.concurrent.DsfExecutor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.ti.ccstudio.debug.dsf.extensions.Activator;

class DataCacheTest
{
    // Instance variables.

    private final DsfExecutor           fExecutor   = new DefaultDsfExecutor();
    /**
     * Holds the monitor of the latest retrieve, and later retrieves overwrite it. A test that
     * needs to complete an earlier retrieve must keep its own reference.
     */
    private DataRequestMonitor<String>  fRetrieve;
    private int                         fRetrieves;
    private final DataCache<String>     fCache      = new DataCache<String>(fExecutor)
    {
        @Override
        protected void retrieve(
            DataRequestMonitor<String> rm)
        {
            // Leaves the monitor pending, so a retrieve completes only when handOut or a test
            // completes it.
            fRetrieve = rm;
            fRetrieves++;
        }
    };


    /**
     * A request that tells when it is completed.
     */
    private class Request
        extends DataRequestMonitor<String>
    {
        final CompletableFuture<Request>    fDone = new CompletableFuture<Request>();

        Request()
        {
            super(fExecutor, null);
        }

        @Override
        protected void handleCompleted()
        {
            fDone.complete(this);
        }

        Request completed()
        throws Exception
        {
            // Waits at most five seconds for handleCompleted. If the cache never completes the
            // request, this fails with TimeoutException instead of hanging.
            return fDone.get(5, TimeUnit.SECONDS);
        }
    }


    @AfterEach
    void shutdown()
    {
        // shutdownNow drops any tasks still queued, so the executor's thread does not outlive the
        // test.
        fExecutor.shutdownNow();
    }


    private void confined(
        Runnable task)
    throws Exception
    {
        fExecutor.submit(task).get(5, TimeUnit.SECONDS);
    }

    private void handOut(
        String  data,
        IStatus status)
    throws Exception
    {
        confined(() -> {
            // Completes the monitor of the most recent retrieve. If no retrieve has happened yet,
            // the task fails and confined rethrows that failure as an ExecutionException.
            fRetrieve.setData(data);
            fRetrieve.setStatus(status);
            fRetrieve.done();
        });
    }

    private Request[] waitFor(
        int count)
    throws Exception
    {
        Request[] requests = new Request[count];
        confined(() -> {
            for (int i = 0; i < count; i++)
            {
                requests[i] = new Request();
                // All the waits are registered in one executor task, so none of them can complete
                // before the loop ends.
                fCache.wait(requests[i]);
            }
        });
        return requests;
    }


    @Test
    void waitersShareOneRetrieveAndLaterRequestsComeFromTheCache()
    throws Exception
    {
        Request[] waiting = waitFor(2);
        handOut("alpha", Status.OK_STATUS);
        for (Request rm : waiting)
        {
            assertEquals("alpha", rm.completed().getData());
            assertEquals(IStatus.OK, rm.getStatus().getSeverity());
        }
        assertEquals("alpha", waitFor(1)[0].completed().getData());
        // Two concurrent waiters plus one later wait add up to a single retrieve in all.
        assertEquals(1, fRetrieves);
    }

    @Test
    void resetFailsWaitingRequestsAndNextWaitRetrievesAnew()
    throws Exception
    {
        waitFor(1);
        handOut("alpha", Status.OK_STATUS);
        // The reset comes after a completed retrieve, so the next waits must retrieve anew, and
        // the count goes from 1 to 2.
        confined(fCache::reset);

        Request[] waiting = waitFor(2);
        assertEquals(2, fRetrieves);
        // Kept so that completing this retrieve after the second reset can be shown not to reach
        // the request made after it.
        DataRequestMonitor<String> overtaken = fRetrieve;
        confined(fCache::reset);
        for (Request rm : waiting)
        {
            IStatus status = rm.completed().getStatus();
            assertEquals(IStatus.ERROR, status.getSeverity());
            assertEquals(10001, status.getCode());
            assertEquals("Cache reset", status.getMessage());
            assertEquals(Activator.PLUGIN_ID, status.getPlugin());
        }

        Request next = waitFor(1)[0];
        assertEquals(3, fRetrieves);
        // The overtaken retrieve completes late with stale data. next must still receive beta from
        // the third retrieve.
        confined(() -> {
            overtaken.setData("stale");
            overtaken.done();
        });
        handOut("beta", Status.OK_STATUS);
        assertEquals("beta", next.completed().getData());
    }

    @Test
    void failedRetrieveHandsItsStatusToEveryWaiter()
    throws Exception
    {
        IStatus failed = new Status(IStatus.ERROR, Activator.PLUGIN_ID, "Target not reachable");
        Request[] waiting = waitFor(2);
        handOut(null, failed);
        for (Request rm : waiting)
        {
            assertEquals(failed, rm.completed().getStatus());
        }
    }

    @Test
    void requestCanceledWhileWaitingKeepsItsCancelStatus()
    throws Exception
    {
        Request[] waiting = waitFor(2);
        // cancel() only sets this monitor's status to CANCEL. The test expects the cache's later
        // delivery to leave that status in place, while the other waiter gets OK.
        confined(waiting[1]::cancel);
        handOut("alpha", Status.OK_STATUS);
        assertEquals(IStatus.OK, waiting[0].completed().getStatus().getSeverity());
        assertEquals(IStatus.CANCEL, waiting[1].completed().getStatus().getSeverity());
    }
}
