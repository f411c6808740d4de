// Stand-in for CDT DSF's IMemory, which no registry serves.
package org.eclipse.cdt.dsf.debug.service;

/**
 * DSF memory service.
 */
public interface IMemory
{
    /**
     * Context of the memory service.
     */
    public interface IMemoryDMContext
    {
    }
}
