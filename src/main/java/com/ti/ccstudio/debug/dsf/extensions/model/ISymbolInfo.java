package com.ti.ccstudio.debug.dsf.extensions.model;

/**
 * equals(ISymbolInfo) overloads Object.equals rather than overriding it. Hash-based collections
 * still use Object.equals and hashCode.
 */
public interface ISymbolInfo
{
    /**
     * Get name of symbol.
     * 
     * @return Symbol name.
     */
    public String getName();

    /**
     * Get file path information of symbol's associated C/Asm file.
     * 
     * @return  File path.  null if no file path information.
     */
    public String getFilePath();
        
    /**
     * Get line number associated with array/structure.
     * Used when array or structure partially defined in debug information.
     *
     * @return  Line number.  null if no line information.
     */
    public Integer getLineNumber();

    /**
     * Check for equality.
     * 
     * @param info  Info to compare.
     * 
     * @return  true if same value.  false if not of same type or a difference.
     */
    public boolean equals(ISymbolInfo info);
}
