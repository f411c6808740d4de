// Stand-in for CDT DSF's IModules, which no registry serves.
package org.eclipse.cdt.dsf.debug.service;

/**
 * DSF modules service.
 */
public interface IModules
{
    /**
     * Context of the modules service.
     */
    public interface ISymbolDMContext
    {
    }
}
