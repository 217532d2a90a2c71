/*
 * Client proxy for a SOAP web service with eight operations. Each public method puts its arguments
 * into a request bean, sends that bean as a literal body element to the address in the endpoint
 * property, and returns one field of the response bean. A call gets its own state from _start and
 * tags the request with an operation code. During _send, _readFirstBodyElement uses that code to
 * pick the matching _deserialize_ method, which stores the parsed reply where the public method
 * reads it back. The serializers for all request and response beans are instance fields that only
 * _initialize assigns, so _initialize must run before any operation is invoked.
 */
package com.bralaren.fce.ws;

import com.sun.xml.rpc.client.SenderException;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.HandlerChain;

/**
 * Implements the service interface on top of StubBase. An instance keeps only the handler chain,
 * its properties and the serializer fields. Each call's request and response live in the
 * StreamingSenderState that the call obtains from _start.
 */
public class FCEServicesSoap_Stub extends StubBase implements com.bralaren.fce.ws.FCEServicesSoap {
    
    /**
     * Passes the handler chain to the base class, and every operation hands it to _start. Then
     * sets a default endpoint address. Each operation reads that property again at send time, so
     * setting the same key later with _setProperty redirects all following calls without building
     * a new stub.
     */
    public FCEServicesSoap_Stub(HandlerChain handlerChain) {
        super(handlerChain);
        _setProperty("javax.xml.rpc.service.endpoint.address", "http://localhost/FCEServices/FCEServices.asmx");
    }
    
    /**
     * Sends the eight string arguments as one request bean and returns the string array from the
     * response bean. Arguments go into the bean without checks, so a null is passed on as null and
     * written however the registered serializer writes it. On failure the caller sees
     * RemoteException, except for runtime exceptions other than JAXRPCException, which propagate
     * as thrown.
     */
    public ArrayOfString getFCEConfiguration(java.lang.String p_sCompany, java.lang.String p_sServer, java.lang.String p_sForm, java.lang.String p_sApplication, java.lang.String p_sOptionDescription, java.lang.String p_sModule, java.lang.String p_sFormset, java.lang.String p_sField) throws java.rmi.RemoteException {
        try {
            // The state from _start carries the request built below and, once _send returns, the
            // response that _deserialize_GetFCEConfiguration attached to it.
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // _readFirstBodyElement switches on this stored code to choose the response
            // deserializer, so it must equal the matching case there. Here the value is 0, which
            // selects _deserialize_GetFCEConfiguration.
            _request.setOperationCode(GetFCEConfiguration_OPCODE);
            
            com.bralaren.fce.ws.GetFCEConfiguration _myGetFCEConfiguration = new com.bralaren.fce.ws.GetFCEConfiguration();
            // All eight setters run even for null arguments, so the bean holds exactly what the
            // caller passed, in the same order as the parameters.
            _myGetFCEConfiguration.setP_sCompany(p_sCompany);
            _myGetFCEConfiguration.setP_sServer(p_sServer);
            _myGetFCEConfiguration.setP_sForm(p_sForm);
            _myGetFCEConfiguration.setP_sApplication(p_sApplication);
            _myGetFCEConfiguration.setP_sOptionDescription(p_sOptionDescription);
            _myGetFCEConfiguration.setP_sModule(p_sModule);
            _myGetFCEConfiguration.setP_sFormset(p_sFormset);
            _myGetFCEConfiguration.setP_sField(p_sField);
            
            // The body element takes its name from the element QName. The serializer was looked up
            // in _initialize by the separate type QName, and both use the same local name.
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_GetFCEConfiguration_GetFCEConfiguration_QNAME);
            _bodyBlock.setValue(_myGetFCEConfiguration);
            // This field stays null until _initialize has assigned it, so the operation depends on
            // _initialize having completed first.
            _bodyBlock.setSerializer(ns1_myGetFCEConfiguration_LiteralSerializer);
            _request.setBody(_bodyBlock);
            
            // The SOAP action is set on this call's message context, because each operation sends
            // its own action value.
            _state.getMessageContext().setProperty("http.soap.action", "http://tempuri.org/GetFCEConfiguration");
            
            // The address is fetched from the properties here on every call instead of being
            // cached in a field, which is what makes later changes to the endpoint property take
            // effect.
            _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state);
            
            com.bralaren.fce.ws.GetFCEConfigurationResponse _result = null;
            // Reads the value that _deserialize_GetFCEConfiguration placed in a new body block on
            // the response while _send was parsing the reply.
            Object _responseObj = _state.getResponse().getBody().getValue();
            // The body value is either the finished response bean or a SOAPDeserializationState
            // that holds it, and getInstance yields the bean in the second case. If the value has
            // any other class, the cast fails with ClassCastException, which the last catch
            // rethrows unchanged.
            if (_responseObj instanceof SOAPDeserializationState) _result = (com.bralaren.fce.ws.GetFCEConfigurationResponse) ((SOAPDeserializationState) _responseObj).getInstance(); else _result = (com.bralaren.fce.ws.GetFCEConfigurationResponse) _responseObj;
            // Only the result field is returned and the wrapper bean is dropped. A null body value
            // would make _result null here and raise NullPointerException.
            return _result.getGetFCEConfigurationResult();
        } catch (RemoteException e) {
            // RemoteException from _send or a handler is rethrown as it is, so it is not wrapped a
            // second time by the catches below.
            throw e;
        } catch (JAXRPCException e) {
            // JAXRPCException extends RuntimeException, so this catch must come before the generic
            // one. Otherwise it would escape unwrapped instead of arriving as a RemoteException
            // that keeps its message and holds it as the cause.
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            // Runtime exceptions such as ClassCastException or NullPointerException pass through
            // unchanged. Any remaining checked exception, for example from _start or _send, is
            // wrapped so that the method only has to declare RemoteException.
            if (e instanceof RuntimeException) throw (RuntimeException) e; else throw new RemoteException(e.getMessage(), e);
        }
    }
    
    /**
     * Same round trip as getFCEConfiguration under opcode 1. The session id and field name are the
     * request, and a single string is the result.
     */
    public java.lang.String getFCESessionField(java.lang.String sSessionID, java.lang.String fieldName) throws java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 1 routes the reply to _deserialize_GetFCESessionField, whose bean class matches
            // the cast below.
            _request.setOperationCode(GetFCESessionField_OPCODE);
            
            com.bralaren.fce.ws.GetFCESessionField _myGetFCESessionField = new com.bralaren.fce.ws.GetFCESessionField();
            _myGetFCESessionField.setSSessionID(sSessionID);
            _myGetFCESessionField.setFieldName(fieldName);
            
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_GetFCESessionField_GetFCESessionField_QNAME);
            _bodyBlock.setValue(_myGetFCESessionField);
            _bodyBlock.setSerializer(ns1_myGetFCESessionField_LiteralSerializer);
            _request.setBody(_bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action", "http://tempuri.org/GetFCESessionField");
            
            _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state);
            
            com.bralaren.fce.ws.GetFCESessionFieldResponse _result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            // Unwrapped as in getFCEConfiguration. If the opcode and the chosen deserializer ever
            // disagreed, a bean of another class would reach this cast and fail with
            // ClassCastException.
            if (_responseObj instanceof SOAPDeserializationState) _result = (com.bralaren.fce.ws.GetFCESessionFieldResponse) ((SOAPDeserializationState) _responseObj).getInstance(); else _result = (com.bralaren.fce.ws.GetFCESessionFieldResponse) _responseObj;
            return _result.getGetFCESessionFieldResult();
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e; else throw new RemoteException(e.getMessage(), e);
        }
    }
    
    /**
     * Takes no arguments but still builds a request bean, because the request body is always a
     * serialized bean. Opcode 2 selects the reply deserializer, and the result is one string.
     */
    public java.lang.String getLicenseInfo() throws java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(GetLicenseInfo_OPCODE);
            
            // No setters are called, so the bean is sent with whatever field values its
            // constructor leaves.
            com.bralaren.fce.ws.GetLicenseInfo _myGetLicenseInfo = new com.bralaren.fce.ws.GetLicenseInfo();
            
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_GetLicenseInfo_GetLicenseInfo_QNAME);
            _bodyBlock.setValue(_myGetLicenseInfo);
            _bodyBlock.setSerializer(ns1_myGetLicenseInfo_LiteralSerializer);
            _request.setBody(_bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action", "http://tempuri.org/GetLicenseInfo");
            
            _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state);
            
            com.bralaren.fce.ws.GetLicenseInfoResponse _result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) _result = (com.bralaren.fce.ws.GetLicenseInfoResponse) ((SOAPDeserializationState) _responseObj).getInstance(); else _result = (com.bralaren.fce.ws.GetLicenseInfoResponse) _responseObj;
            return _result.getGetLicenseInfoResult();
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e; else throw new RemoteException(e.getMessage(), e);
        }
    }
    
    /**
     * Sends one session id with three name/value pairs in a single request and returns the boolean
     * result field. The pairs are positional: fieldName2 goes with fieldValue2, and so on. All six
     * slots are sent as given, even when the caller has fewer than three pairs.
     */
    public boolean writeFCESessionFieldData(java.lang.String sSessionID, java.lang.String fieldName1, java.lang.String fieldValue1, java.lang.String fieldName2, java.lang.String fieldValue2, java.lang.String fieldName3, java.lang.String fieldValue3) throws java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            // Code 3 routes the reply to _deserialize_WriteFCESessionFieldData. That response bean
            // exposes its result through an is-accessor rather than a get-accessor.
            _request.setOperationCode(WriteFCESessionFieldData_OPCODE);
            
            com.bralaren.fce.ws.WriteFCESessionFieldData _myWriteFCESessionFieldData = new com.bralaren.fce.ws.WriteFCESessionFieldData();
            // Every argument is copied into the bean in parameter order, without checks for null
            // or empty values.
            _myWriteFCESessionFieldData.setSSessionID(sSessionID);
            _myWriteFCESessionFieldData.setFieldName1(fieldName1);
            _myWriteFCESessionFieldData.setFieldValue1(fieldValue1);
            _myWriteFCESessionFieldData.setFieldName2(fieldName2);
            _myWriteFCESessionFieldData.setFieldValue2(fieldValue2);
            _myWriteFCESessionFieldData.setFieldName3(fieldName3);
            _myWriteFCESessionFieldData.setFieldValue3(fieldValue3);
            
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_WriteFCESessionFieldData_WriteFCESessionFieldData_QNAME);
            _bodyBlock.setValue(_myWriteFCESessionFieldData);
            _bodyBlock.setSerializer(ns1_myWriteFCESessionFieldData_LiteralSerializer);
            _request.setBody(_bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action", "http://tempuri.org/WriteFCESessionFieldData");
            
            _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state);
            
            com.bralaren.fce.ws.WriteFCESessionFieldDataResponse _result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) _result = (com.bralaren.fce.ws.WriteFCESessionFieldDataResponse) ((SOAPDeserializationState) _responseObj).getInstance(); else _result = (com.bralaren.fce.ws.WriteFCESessionFieldDataResponse) _responseObj;
            return _result.isWriteFCESessionFieldDataResult();
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e; else throw new RemoteException(e.getMessage(), e);
        }
    }
    
    /**
     * Asks for the string array of one session, keyed only by the session id. Opcode 4 ties the
     * reply to _deserialize_GetFCESessionFields.
     */
    public ArrayOfString getFCESessionFields(java.lang.String sSessionID) throws java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(GetFCESessionFields_OPCODE);
            
            com.bralaren.fce.ws.GetFCESessionFields _myGetFCESessionFields = new com.bralaren.fce.ws.GetFCESessionFields();
            _myGetFCESessionFields.setSSessionID(sSessionID);
            
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_GetFCESessionFields_GetFCESessionFields_QNAME);
            _bodyBlock.setValue(_myGetFCESessionFields);
            _bodyBlock.setSerializer(ns1_myGetFCESessionFields_LiteralSerializer);
            _request.setBody(_bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action", "http://tempuri.org/GetFCESessionFields");
            
            _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state);
            
            com.bralaren.fce.ws.GetFCESessionFieldsResponse _result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) _result = (com.bralaren.fce.ws.GetFCESessionFieldsResponse) ((SOAPDeserializationState) _responseObj).getInstance(); else _result = (com.bralaren.fce.ws.GetFCESessionFieldsResponse) _responseObj;
            return _result.getGetFCESessionFieldsResult();
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e; else throw new RemoteException(e.getMessage(), e);
        }
    }
    
    /**
     * The only operation with an int and an array among its inputs. Because dataDisplayId is a
     * primitive it always has a value, and 0 is sent like any other number.
     */
    public ArrayOfString getFCEDataDisplay(int dataDisplayId, ArrayOfString inputParams, java.lang.String company) throws java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(GetFCEDataDisplay_OPCODE);
            
            com.bralaren.fce.ws.GetFCEDataDisplay _myGetFCEDataDisplay = new com.bralaren.fce.ws.GetFCEDataDisplay();
            _myGetFCEDataDisplay.setDataDisplayId(dataDisplayId);
            // inputParams goes to the bean without checks on its length or contents and is written
            // by the serializer registered for the GetFCEDataDisplay bean.
            _myGetFCEDataDisplay.setInputParams(inputParams);
            _myGetFCEDataDisplay.setCompany(company);
            
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_GetFCEDataDisplay_GetFCEDataDisplay_QNAME);
            _bodyBlock.setValue(_myGetFCEDataDisplay);
            _bodyBlock.setSerializer(ns1_myGetFCEDataDisplay_LiteralSerializer);
            _request.setBody(_bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action", "http://tempuri.org/GetFCEDataDisplay");
            
            _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state);
            
            com.bralaren.fce.ws.GetFCEDataDisplayResponse _result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) _result = (com.bralaren.fce.ws.GetFCEDataDisplayResponse) ((SOAPDeserializationState) _responseObj).getInstance(); else _result = (com.bralaren.fce.ws.GetFCEDataDisplayResponse) _responseObj;
            // The returned ArrayOfString is the object the response serializer built from the
            // reply, with its entries in the order it read them.
            return _result.getGetFCEDataDisplayResult();
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e; else throw new RemoteException(e.getMessage(), e);
        }
    }
    
    /**
     * Like getLicenseInfo, sends an empty request bean, but under opcode 6 and returning a string
     * array instead of a single string.
     */
    public ArrayOfString getLicenseDetails() throws java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(GetLicenseDetails_OPCODE);
            
            com.bralaren.fce.ws.GetLicenseDetails _myGetLicenseDetails = new com.bralaren.fce.ws.GetLicenseDetails();
            
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_GetLicenseDetails_GetLicenseDetails_QNAME);
            _bodyBlock.setValue(_myGetLicenseDetails);
            _bodyBlock.setSerializer(ns1_myGetLicenseDetails_LiteralSerializer);
            _request.setBody(_bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action", "http://tempuri.org/GetLicenseDetails");
            
            _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state);
            
            com.bralaren.fce.ws.GetLicenseDetailsResponse _result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) _result = (com.bralaren.fce.ws.GetLicenseDetailsResponse) ((SOAPDeserializationState) _responseObj).getInstance(); else _result = (com.bralaren.fce.ws.GetLicenseDetailsResponse) _responseObj;
            return _result.getGetLicenseDetailsResult();
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e; else throw new RemoteException(e.getMessage(), e);
        }
    }
    
    /**
     * Has the same request shape as getFCESessionFields, but uses opcode 7, its own element names
     * and its own serializers. The two operations must keep these separate even though they look
     * alike.
     */
    public ArrayOfString getFCESessionResults(java.lang.String sSessionID) throws java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(GetFCESessionResults_OPCODE);
            
            com.bralaren.fce.ws.GetFCESessionResults _myGetFCESessionResults = new com.bralaren.fce.ws.GetFCESessionResults();
            _myGetFCESessionResults.setSSessionID(sSessionID);
            
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_GetFCESessionResults_GetFCESessionResults_QNAME);
            _bodyBlock.setValue(_myGetFCESessionResults);
            _bodyBlock.setSerializer(ns1_myGetFCESessionResults_LiteralSerializer);
            _request.setBody(_bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action", "http://tempuri.org/GetFCESessionResults");
            
            _send(((String) _getProperty("javax.xml.rpc.service.endpoint.address")), _state);
            
            com.bralaren.fce.ws.GetFCESessionResultsResponse _result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) _result = (com.bralaren.fce.ws.GetFCESessionResultsResponse) ((SOAPDeserializationState) _responseObj).getInstance(); else _result = (com.bralaren.fce.ws.GetFCESessionResultsResponse) _responseObj;
            return _result.getGetFCESessionResultsResult();
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e; else throw new RemoteException(e.getMessage(), e);
        }
    }
    
    /**
     * Parses the reply for whichever operation started this call. It reads the code that the
     * public method stored on this call's request, so one stub can serve all eight operations.
     * Each case leaves the parsed value as the response body, which the public method then
     * unwraps.
     */
    protected void _readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state) throws Exception {
        int opcode = state.getRequest().getOperationCode();
        switch(opcode){
            case GetFCEConfiguration_OPCODE:
                _deserialize_GetFCEConfiguration(bodyReader, deserializationContext, state);
                break;
            case GetFCESessionField_OPCODE:
                _deserialize_GetFCESessionField(bodyReader, deserializationContext, state);
                break;
            case GetLicenseInfo_OPCODE:
                _deserialize_GetLicenseInfo(bodyReader, deserializationContext, state);
                break;
            case WriteFCESessionFieldData_OPCODE:
                _deserialize_WriteFCESessionFieldData(bodyReader, deserializationContext, state);
                break;
            case GetFCESessionFields_OPCODE:
                _deserialize_GetFCESessionFields(bodyReader, deserializationContext, state);
                break;
            case GetFCEDataDisplay_OPCODE:
                _deserialize_GetFCEDataDisplay(bodyReader, deserializationContext, state);
                break;
            case GetLicenseDetails_OPCODE:
                _deserialize_GetLicenseDetails(bodyReader, deserializationContext, state);
                break;
            case GetFCESessionResults_OPCODE:
                _deserialize_GetFCESessionResults(bodyReader, deserializationContext, state);
                break;
            default:
                // Any code not covered by a case, for example 8, raises SenderException with the
                // code as text ("8"). Adding an operation therefore needs a new case here as well
                // as a new constant.
                throw new SenderException("sender.response.unrecognizedOperation", Integer.toString(opcode));
        }
    }
    
    /**
     * Reads the reply element with the response serializer, giving it the expected response
     * element QName, and wraps the result in a new body block on the response. The public method
     * then reads that block's value.
     */
    private void _deserialize_GetFCEConfiguration(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state) throws Exception {
        Object myGetFCEConfigurationResponseObj = ns1_myGetFCEConfigurationResponse_LiteralSerializer.deserialize(ns1_GetFCEConfiguration_GetFCEConfigurationResponse_QNAME, bodyReader, deserializationContext);
        // No serializer is set on this block, because the code here only stores the value for the
        // caller to read back.
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_GetFCEConfiguration_GetFCEConfigurationResponse_QNAME);
        bodyBlock.setValue(myGetFCEConfigurationResponseObj);
        state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * Same steps for the single-string session field reply: the same QName constant is used both
     * for deserializing and for naming the stored block.
     */
    private void _deserialize_GetFCESessionField(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state) throws Exception {
        Object myGetFCESessionFieldResponseObj = ns1_myGetFCESessionFieldResponse_LiteralSerializer.deserialize(ns1_GetFCESessionField_GetFCESessionFieldResponse_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_GetFCESessionField_GetFCESessionFieldResponse_QNAME);
        bodyBlock.setValue(myGetFCESessionFieldResponseObj);
        state.getResponse().setBody(bodyBlock);
    }
    
    private void _deserialize_GetLicenseInfo(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state) throws Exception {
        Object myGetLicenseInfoResponseObj = ns1_myGetLicenseInfoResponse_LiteralSerializer.deserialize(ns1_GetLicenseInfo_GetLicenseInfoResponse_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_GetLicenseInfo_GetLicenseInfoResponse_QNAME);
        bodyBlock.setValue(myGetLicenseInfoResponseObj);
        state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * The parsed value may be a SOAPDeserializationState instead of the bean, which is why
     * writeFCESessionFieldData checks for that before calling its is-accessor.
     */
    private void _deserialize_WriteFCESessionFieldData(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state) throws Exception {
        Object myWriteFCESessionFieldDataResponseObj = ns1_myWriteFCESessionFieldDataResponse_LiteralSerializer.deserialize(ns1_WriteFCESessionFieldData_WriteFCESessionFieldDataResponse_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_WriteFCESessionFieldData_WriteFCESessionFieldDataResponse_QNAME);
        bodyBlock.setValue(myWriteFCESessionFieldDataResponseObj);
        state.getResponse().setBody(bodyBlock);
    }
    
    private void _deserialize_GetFCESessionFields(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state) throws Exception {
        Object myGetFCESessionFieldsResponseObj = ns1_myGetFCESessionFieldsResponse_LiteralSerializer.deserialize(ns1_GetFCESessionFields_GetFCESessionFieldsResponse_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_GetFCESessionFields_GetFCESessionFieldsResponse_QNAME);
        bodyBlock.setValue(myGetFCESessionFieldsResponseObj);
        state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * Reads the data display reply with the serializer that _initialize resolved from the
     * GetFCEDataDisplayResponse type QName.
     */
    private void _deserialize_GetFCEDataDisplay(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state) throws Exception {
        Object myGetFCEDataDisplayResponseObj = ns1_myGetFCEDataDisplayResponse_LiteralSerializer.deserialize(ns1_GetFCEDataDisplay_GetFCEDataDisplayResponse_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_GetFCEDataDisplay_GetFCEDataDisplayResponse_QNAME);
        bodyBlock.setValue(myGetFCEDataDisplayResponseObj);
        state.getResponse().setBody(bodyBlock);
    }
    
    private void _deserialize_GetLicenseDetails(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state) throws Exception {
        Object myGetLicenseDetailsResponseObj = ns1_myGetLicenseDetailsResponse_LiteralSerializer.deserialize(ns1_GetLicenseDetails_GetLicenseDetailsResponse_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_GetLicenseDetails_GetLicenseDetailsResponse_QNAME);
        bodyBlock.setValue(myGetLicenseDetailsResponseObj);
        state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * Last case of the dispatch. A new operation needs a method of this shape, plus request and
     * response serializer fields that _initialize fills.
     */
    private void _deserialize_GetFCESessionResults(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state) throws Exception {
        Object myGetFCESessionResultsResponseObj = ns1_myGetFCESessionResultsResponse_LiteralSerializer.deserialize(ns1_GetFCESessionResults_GetFCESessionResultsResponse_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_GetFCESessionResults_GetFCESessionResultsResponse_QNAME);
        bodyBlock.setValue(myGetFCESessionResultsResponseObj);
        state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * Returns null, so the stub supplies no default envelope encoding style of its own.
     */
    protected java.lang.String _getDefaultEnvelopeEncodingStyle() {
        return null;
    }
    
    public String _getImplicitEnvelopeEncodingStyle() {
        return "";
    }
    
    /**
     * The encoding style is fixed: this getter always returns the same constant, and the setter
     * below refuses any change.
     */
    public java.lang.String _getEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }
    
    /**
     * Always throws, so callers cannot change the stub's encoding style at run time.
     */
    public void _setEncodingStyle(java.lang.String encodingStyle) {
        throw new UnsupportedOperationException("cannot set encoding style");
    }
    
    /**
     * Returns the static array itself rather than a copy, and that array is shared by every
     * instance. Its entries are a prefix followed by its namespace URI.
     */
    protected java.lang.String[] _getNamespaceDeclarations() {
        return myNamespace_declarations;
    }
    
    /**
     * Returns an empty array, so this stub declares no SOAP header as understood.
     */
    public javax.xml.namespace.QName[] _getUnderstoodHeaders() {
        return understoodHeaderNames;
    }
    
    /**
     * Assigns all sixteen serializer fields, one for the request bean and one for the response
     * bean of each of the eight operations. Each lookup passes the bean class together with its
     * type QName, and the same first argument is used every time. A lookup that returns something
     * other than a CombinedSerializer fails the cast with ClassCastException and aborts
     * initialization.
     */
    public void _initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Base initialization runs before the lookups, so the base class finishes its own setup
        // with the same registry first.
        super._initialize(registry);
        ns1_myGetLicenseInfoResponse_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",com.bralaren.fce.ws.GetLicenseInfoResponse.class, ns1_GetLicenseInfoResponse_TYPE_QNAME);
        ns1_myGetFCEDataDisplay_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",com.bralaren.fce.ws.GetFCEDataDisplay.class, ns1_GetFCEDataDisplay_TYPE_QNAME);
        ns1_myGetLicenseDetailsResponse_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",com.bralaren.fce.ws.GetLicenseDetailsResponse.class, ns1_GetLicenseDetailsResponse_TYPE_QNAME);
        ns1_myGetFCESessionField_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",com.bralaren.fce.ws.GetFCESessionField.class, ns1_GetFCESessionField_TYPE_QNAME);
        ns1_myGetFCEConfigurationResponse_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",com.bralaren.fce.ws.GetFCEConfigurationResponse.class, ns1_GetFCEConfigurationResponse_TYPE_QNAME);
        ns1_myGetFCEDataDisplayResponse_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",com.bralaren.fce.ws.GetFCEDataDisplayResponse.class, ns1_GetFCEDataDisplayResponse_TYPE_QNAME);
        ns1_myWriteFCESessionFieldData_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",com.bralaren.fce.ws.WriteFCESessionFieldData.class, ns1_WriteFCESessionFieldData_TYPE_QNAME);
        ns1_myGetLicenseInfo_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",com.bralaren.fce.ws.GetLicenseInfo.class, ns1_GetLicenseInfo_TYPE_QNAME);
        ns1_myGetLicenseDetails_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",com.bralaren.fce.ws.GetLicenseDetails.class, ns1_GetLicenseDetails_TYPE_QNAME);
        ns1_myWriteFCESessionFieldDataResponse_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",com.bralaren.fce.ws.WriteFCESessionFieldDataResponse.class, ns1_WriteFCESessionFieldDataResponse_TYPE_QNAME);
        ns1_myGetFCESessionFields_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",com.bralaren.fce.ws.GetFCESessionFields.class, ns1_GetFCESessionFields_TYPE_QNAME);
        ns1_myGetFCESessionFieldsResponse_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",com.bralaren.fce.ws.GetFCESessionFieldsResponse.class, ns1_GetFCESessionFieldsResponse_TYPE_QNAME);
        ns1_myGetFCESessionResultsResponse_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",com.bralaren.fce.ws.GetFCESessionResultsResponse.class, ns1_GetFCESessionResultsResponse_TYPE_QNAME);
        ns1_myGetFCESessionResults_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",com.bralaren.fce.ws.GetFCESessionResults.class, ns1_GetFCESessionResults_TYPE_QNAME);
        ns1_myGetFCEConfiguration_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",com.bralaren.fce.ws.GetFCEConfiguration.class, ns1_GetFCEConfiguration_TYPE_QNAME);
        ns1_myGetFCESessionFieldResponse_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",com.bralaren.fce.ws.GetFCESessionFieldResponse.class, ns1_GetFCESessionFieldResponse_TYPE_QNAME);
    }
    
    private static final javax.xml.namespace.QName _portName = new javax.xml.namespace.QName("http://tempuri.org/", "FCEServicesSoap");
    
    /**
     * Operation codes 0 to 7 must stay distinct and must match the cases in _readFirstBodyElement.
     * They are private, so only this class depends on their values.
     */
    private static final int GetFCEConfiguration_OPCODE = 0;
    
    private static final int GetFCESessionField_OPCODE = 1;
    
    private static final int GetLicenseInfo_OPCODE = 2;
    
    private static final int WriteFCESessionFieldData_OPCODE = 3;
    
    private static final int GetFCESessionFields_OPCODE = 4;
    
    private static final int GetFCEDataDisplay_OPCODE = 5;
    
    private static final int GetLicenseDetails_OPCODE = 6;
    
    private static final int GetFCESessionResults_OPCODE = 7;
    
    /**
     * Each operation has an element QName, which names the body element and the reply element, and
     * a type QName, which is used only for the registry lookup. Their text is equal, but they play
     * different roles.
     */
    private static final QName ns1_GetFCEConfiguration_GetFCEConfiguration_QNAME = new QName("http://tempuri.org/", "GetFCEConfiguration");
    
    private static final QName ns1_GetFCEConfiguration_TYPE_QNAME = new QName("http://tempuri.org/", "GetFCEConfiguration");
    
    /**
     * An instance field rather than a static one, because it comes from the registry passed to
     * _initialize. It stays null until that method runs.
     */
    private CombinedSerializer ns1_myGetFCEConfiguration_LiteralSerializer;
    
    /**
     * Passed to the response serializer as the expected element name, and reused as the name of
     * the stored response block.
     */
    private static final QName ns1_GetFCEConfiguration_GetFCEConfigurationResponse_QNAME = new QName("http://tempuri.org/", "GetFCEConfigurationResponse");
    
    private static final QName ns1_GetFCEConfigurationResponse_TYPE_QNAME = new QName("http://tempuri.org/", "GetFCEConfigurationResponse");
    
    private CombinedSerializer ns1_myGetFCEConfigurationResponse_LiteralSerializer;
    
    private static final QName ns1_GetFCESessionField_GetFCESessionField_QNAME = new QName("http://tempuri.org/", "GetFCESessionField");
    
    private static final QName ns1_GetFCESessionField_TYPE_QNAME = new QName("http://tempuri.org/", "GetFCESessionField");
    
    private CombinedSerializer ns1_myGetFCESessionField_LiteralSerializer;
    
    private static final QName ns1_GetFCESessionField_GetFCESessionFieldResponse_QNAME = new QName("http://tempuri.org/", "GetFCESessionFieldResponse");
    
    private static final QName ns1_GetFCESessionFieldResponse_TYPE_QNAME = new QName("http://tempuri.org/", "GetFCESessionFieldResponse");
    
    private CombinedSerializer ns1_myGetFCESessionFieldResponse_LiteralSerializer;
    
    private static final QName ns1_GetLicenseInfo_GetLicenseInfo_QNAME = new QName("http://tempuri.org/", "GetLicenseInfo");
    
    private static final QName ns1_GetLicenseInfo_TYPE_QNAME = new QName("http://tempuri.org/", "GetLicenseInfo");
    
    private CombinedSerializer ns1_myGetLicenseInfo_LiteralSerializer;
    
    private static final QName ns1_GetLicenseInfo_GetLicenseInfoResponse_QNAME = new QName("http://tempuri.org/", "GetLicenseInfoResponse");
    
    private static final QName ns1_GetLicenseInfoResponse_TYPE_QNAME = new QName("http://tempuri.org/", "GetLicenseInfoResponse");
    
    private CombinedSerializer ns1_myGetLicenseInfoResponse_LiteralSerializer;
    
    private static final QName ns1_WriteFCESessionFieldData_WriteFCESessionFieldData_QNAME = new QName("http://tempuri.org/", "WriteFCESessionFieldData");
    
    private static final QName ns1_WriteFCESessionFieldData_TYPE_QNAME = new QName("http://tempuri.org/", "WriteFCESessionFieldData");
    
    private CombinedSerializer ns1_myWriteFCESessionFieldData_LiteralSerializer;
    
    private static final QName ns1_WriteFCESessionFieldData_WriteFCESessionFieldDataResponse_QNAME = new QName("http://tempuri.org/", "WriteFCESessionFieldDataResponse");
    
    private static final QName ns1_WriteFCESessionFieldDataResponse_TYPE_QNAME = new QName("http://tempuri.org/", "WriteFCESessionFieldDataResponse");
    
    private CombinedSerializer ns1_myWriteFCESessionFieldDataResponse_LiteralSerializer;
    
    private static final QName ns1_GetFCESessionFields_GetFCESessionFields_QNAME = new QName("http://tempuri.org/", "GetFCESessionFields");
    
    private static final QName ns1_GetFCESessionFields_TYPE_QNAME = new QName("http://tempuri.org/", "GetFCESessionFields");
    
    private CombinedSerializer ns1_myGetFCESessionFields_LiteralSerializer;
    
    private static final QName ns1_GetFCESessionFields_GetFCESessionFieldsResponse_QNAME = new QName("http://tempuri.org/", "GetFCESessionFieldsResponse");
    
    private static final QName ns1_GetFCESessionFieldsResponse_TYPE_QNAME = new QName("http://tempuri.org/", "GetFCESessionFieldsResponse");
    
    private CombinedSerializer ns1_myGetFCESessionFieldsResponse_LiteralSerializer;
    
    private static final QName ns1_GetFCEDataDisplay_GetFCEDataDisplay_QNAME = new QName("http://tempuri.org/", "GetFCEDataDisplay");
    
    private static final QName ns1_GetFCEDataDisplay_TYPE_QNAME = new QName("http://tempuri.org/", "GetFCEDataDisplay");
    
    private CombinedSerializer ns1_myGetFCEDataDisplay_LiteralSerializer;
    
    private static final QName ns1_GetFCEDataDisplay_GetFCEDataDisplayResponse_QNAME = new QName("http://tempuri.org/", "GetFCEDataDisplayResponse");
    
    private static final QName ns1_GetFCEDataDisplayResponse_TYPE_QNAME = new QName("http://tempuri.org/", "GetFCEDataDisplayResponse");
    
    private CombinedSerializer ns1_myGetFCEDataDisplayResponse_LiteralSerializer;
    
    private static final QName ns1_GetLicenseDetails_GetLicenseDetails_QNAME = new QName("http://tempuri.org/", "GetLicenseDetails");
    
    private static final QName ns1_GetLicenseDetails_TYPE_QNAME = new QName("http://tempuri.org/", "GetLicenseDetails");
    
    private CombinedSerializer ns1_myGetLicenseDetails_LiteralSerializer;
    
    private static final QName ns1_GetLicenseDetails_GetLicenseDetailsResponse_QNAME = new QName("http://tempuri.org/", "GetLicenseDetailsResponse");
    
    private static final QName ns1_GetLicenseDetailsResponse_TYPE_QNAME = new QName("http://tempuri.org/", "GetLicenseDetailsResponse");
    
    private CombinedSerializer ns1_myGetLicenseDetailsResponse_LiteralSerializer;
    
    private static final QName ns1_GetFCESessionResults_GetFCESessionResults_QNAME = new QName("http://tempuri.org/", "GetFCESessionResults");
    
    private static final QName ns1_GetFCESessionResults_TYPE_QNAME = new QName("http://tempuri.org/", "GetFCESessionResults");
    
    private CombinedSerializer ns1_myGetFCESessionResults_LiteralSerializer;
    
    private static final QName ns1_GetFCESessionResults_GetFCESessionResultsResponse_QNAME = new QName("http://tempuri.org/", "GetFCESessionResultsResponse");
    
    private static final QName ns1_GetFCESessionResultsResponse_TYPE_QNAME = new QName("http://tempuri.org/", "GetFCESessionResultsResponse");
    
    /**
     * The last of the sixteen serializer fields. The fields come in request/response pairs for
     * each operation, and each is assigned in _initialize.
     */
    private CombinedSerializer ns1_myGetFCESessionResultsResponse_LiteralSerializer;
    
    /**
     * Returned by _getNamespaceDeclarations: the prefix ns0 followed by the service namespace URI.
     */
    private static final java.lang.String[] myNamespace_declarations = new java.lang.String[] { "ns0", "http://tempuri.org/" };
    
    /**
     * Empty, so _getUnderstoodHeaders reports no headers.
     */
    private static final javax.xml.namespace.QName[] understoodHeaderNames = new javax.xml.namespace.QName[] {  };
}
