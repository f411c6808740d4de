package com.ti.ccstudio.debug.dsf.extensions.model;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.model.IBreakpoint;

/**
 * Breakpoint whose getAddress() or getSymbolInfo() result is present or null depending on
 * getType().
 */
public interface ICCSBreakpoint 
    extends IBreakpoint
{
    // == Location type constants ==
    
    public static final int LOCATION_TYPE__OTHER    = 0;
    /**
     * getAddress() returns null unless getType() reports this type.
     */
    public static final int LOCATION_TYPE__ADDRESS  = 1;
    /**
     * Source-located breakpoint. Symbol info may still be null.
     */
    public static final int LOCATION_TYPE__SOURCE   = 2;
    /**
     * Only this type may carry symbol info, and even then it is optional.
     */
    public static final int LOCATION_TYPE__SYMBOLIC = 3;
    
    
    // Methods.
    
    /**
     * Get the type of the breakpoint location.
     * 
     * @return  See LOCATION_TYPE__xxx constants.
     * 
     * @throws CoreException
     */
    int getType()
    throws CoreException;
    
    /**
     * Check if a hardware breakpoint.
     * 
     * @return  true if hardware; false if software breakpoint.
     * 
     * @throws CoreException    Error fetching data.
     */
    boolean isHardware()
    throws CoreException;

    /**
     * Get address of this breakpoint.
     * 
     * @return  CCS address object.  null if breakpoint not an address type.
     * 
     * @throws CoreException    Error fetching data.
     */
    IAddress getAddress()
    throws CoreException;
    
    /**
     * Get the symbol information (optional).
     * 
     * @return Symbol information.  null if breakpoint not a symbolic type or no symbol info.
     * 
     * @throws CoreException    Error fetching data.
     */
    ISymbolInfo getSymbolInfo()
    throws CoreException;
    

}
