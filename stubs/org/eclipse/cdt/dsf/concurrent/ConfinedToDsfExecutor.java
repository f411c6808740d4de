// Stand-in for CDT DSF's ConfinedToDsfExecutor, which no registry serves.
package org.eclipse.cdt.dsf.concurrent;

/**
 * Marks a type or member that is to be used only on the DSF executor's thread.
 */
public @interface ConfinedToDsfExecutor
{
    /**
     * Names the executor.
     */
    String value();
}
