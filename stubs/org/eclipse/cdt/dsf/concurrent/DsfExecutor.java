// Stand-in for CDT DSF's DsfExecutor, which no registry serves.
package org.eclipse.cdt.dsf.concurrent;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The executor that DSF services and their request monitors run on.
 */
public interface DsfExecutor
    extends ScheduledExecutorService
{
}
