// Stand-in for CDT DSF's IDsfService, which no registry serves.
package org.eclipse.cdt.dsf.service;

/**
 * A DSF service.
 */
public interface IDsfService
{
}
