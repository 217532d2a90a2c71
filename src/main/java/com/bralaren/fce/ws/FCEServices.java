/*
 * Declares the service entry point whose one method hands out the FCEServicesSoap port.
 */
package com.bralaren.fce.ws;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface FCEServices extends Service {

    public FCEServicesSoap getFCEServicesSoap() throws ServiceException;
}
