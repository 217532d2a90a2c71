/*
 * Builds the client-side service object for the FCEServices SOAP service and creates stubs for its
 * one port. The constructor hands the base class the service name, the port name and the type
 * mappings from FCEServices_SerializerRegistry. Both getPort overloads go straight to
 * getFCEServicesSoap when asked for the FCEServicesSoap interface and otherwise defer to the base
 * class.
 */
package com.bralaren.fce.ws;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.client.HandlerChainImpl;
import com.sun.xml.rpc.client.ServiceExceptionImpl;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.rmi.Remote;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;

public class FCEServices_Impl extends BasicService implements FCEServices {

    private static final QName serviceName =
        new QName("http://tempuri.org/", "FCEServices");
    private static final QName ns1_FCEServicesSoap_QNAME =
        new QName("http://tempuri.org/", "FCEServicesSoap");
    private static final Class FCEServicesSoap_PortClass =
        FCEServicesSoap.class;

    public FCEServices_Impl() {
        super(
            serviceName,
            new QName[] { ns1_FCEServicesSoap_QNAME },
            new FCEServices_SerializerRegistry().getRegistry());
    }

    /**
     * Both the port name and the interface must match; a matching interface under another port
     * name falls through to the base class.
     */
    public Remote getPort(QName portName, Class serviceDefInterface)
        throws ServiceException {
        try {
            if (portName.equals(ns1_FCEServicesSoap_QNAME)
                && serviceDefInterface.equals(FCEServicesSoap_PortClass))
                return getFCEServicesSoap();

        } catch (Exception e) {
            // A failure while building the stub is wrapped, so callers see a ServiceException
            // rather than the raw exception.
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }

        return super.getPort(portName, serviceDefInterface);
    }

    public Remote getPort(Class serviceDefInterface)
        throws ServiceException {
        try {
            if (serviceDefInterface.equals(FCEServicesSoap_PortClass))
                return getFCEServicesSoap();
        } catch (Exception e) {
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }

        return super.getPort(serviceDefInterface);
    }

    /**
     * Each call builds a new stub with its own handler chain, taken from the handler registry
     * entry for this port.
     */
    public FCEServicesSoap getFCEServicesSoap() {
        String[] roles = new String[] {};

        HandlerChainImpl handlerChain =
            new HandlerChainImpl(
                getHandlerRegistry().getHandlerChain(
                    ns1_FCEServicesSoap_QNAME));
        handlerChain.setRoles(roles);
        FCEServicesSoap_Stub stub =
            new FCEServicesSoap_Stub(handlerChain);

        try {
            // The stub must be initialized with the base class's internal type registry before
            // use. A JAXRPCException passes through unchanged and any other exception is wrapped
            // in one, so this method declares no checked exception.
            stub._initialize(super.internalTypeRegistry);
            return stub;
        } catch (JAXRPCException e) {
            // Rethrow JAXRPCException
            throw e;
        } catch (Exception e) {
            throw new JAXRPCException(e.getMessage(), e);
        }
    }
}
