package com.ti.ccstudio.debug.dsf.extensions.service;

import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.debug.service.ISourceLookup;
import org.eclipse.cdt.dsf.service.IDsfService;

/**
 * Interface to support for finding source for given symbol.
 * It supports the following content assist for source level debugging:
 *  - fetch value from source using scrubber
 */
public interface ISourceLookup2
	extends IDsfService
{
    /**
     * Locate source associated with given symbol or address.
     * 
     * @param ctx 
     * @param element A symbol information object.	In CCS, can be an ISymbolData object.
     * @param rm	The source elements associated with the element.  null if no info available.
     */
    public void findSourceElements(
    	ISourceLookup.ISourceLookupDMContext ctx, 
    	Object 		element, 
    	DataRequestMonitor<Object[]> rm);	
	
}
