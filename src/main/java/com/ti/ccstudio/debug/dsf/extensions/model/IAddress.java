package com.ti.ccstudio.debug.dsf.extensions.model;

import java.math.BigInteger;

import org.eclipse.core.runtime.CoreException;

/** 
 * Encapsulates a core's view of an address.
 * It may include a page value in addition to the address and
 * include methods to implement a simple calculator.
 */
public interface IAddress
{
    /**
     * Get the address.
     * 
     * @return  The address.
     */
    public BigInteger getValue();
    
    /**
     * Get the page value.
     * 
     * @return  The page value.
     */
    public int getPage();

    /**
     * Get the bit size.
     * 
     * @return  Bit size.
     */
    public int getBitSize();
    
    /**
     * Perform an addition operation.
     *
     * The addition requires similar classes
     * 
     * @param addr  Value to add to this address.  If the address
     *              has a page value, the LSB of the page is considered
     *              to be the LSB of the value.
     * 
     * @return  New address.
     */
    public IAddress add(
        IAddress    addr)
    throws CoreException;
    
    /**
     * Check for equality.
     * 
     * @param addr  Address to compare.
     * 
     * @return  true if equal.
     */
    public boolean equals(IAddress addr);    
    
    /**
     * Formatted address.
     *
     * The result will be formatted based on the size of the address.
     * For example:
     *      5 bits long - 0x05
     *      17 bits long - 0x00_0005 (important one)
     *      32 bits long - 0x0000_0005
     *      40 bits long - 0x0_0000_0005
     *  
     * @return  Formatted address.
     */
    @Override
    String toString();

    /**
     * Format address to a hexadecimal string.
     * 
     * Any page information is not included.
     * 
     * @return  If not a full device address, a hexadecimal string (eg, "0x00000fee").
     *          Otherwise, the formatted address (see toString).
     */
    String toHexString();
}
