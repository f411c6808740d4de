// Stand-in for CDT DSF's DefaultDsfExecutor, which no registry serves.
package org.eclipse.cdt.dsf.concurrent;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * A DSF executor that runs its tasks one at a time on a single thread.
 */
public class DefaultDsfExecutor
    extends ScheduledThreadPoolExecutor
    implements DsfExecutor
{
    /**
     * Constructor.
     */
    public DefaultDsfExecutor()
    {
        super(1);
    }
}
