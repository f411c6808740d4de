// Stand-in for CDT DSF's ISourceLookup, which no registry serves.
package org.eclipse.cdt.dsf.debug.service;

/**
 * DSF source lookup service.
 */
public interface ISourceLookup
{
    /**
     * Context of the source lookup service.
     */
    public interface ISourceLookupDMContext
    {
    }
}
