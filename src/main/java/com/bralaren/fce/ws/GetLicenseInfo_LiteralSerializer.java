/*
 * Handles GetLicenseInfo, a type without fields, as an empty literal element. doDeserialize only
 * creates an instance and confirms the element has no children, while doSerializeAttributes and
 * doSerialize write nothing; initialize has no serializers to look up.
 */
package com.bralaren.fce.ws;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class GetLicenseInfo_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    public GetLicenseInfo_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public GetLicenseInfo_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        GetLicenseInfo instance = new GetLicenseInfo();
        Object member=null;
        // For an empty element this moves straight to its end tag; a child start tag would remain
        // and fail the check below.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Only the cast happens, so an object of another class fails with ClassCastException; no
        // attributes are written.
        GetLicenseInfo instance = (GetLicenseInfo)obj;
      
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GetLicenseInfo instance = (GetLicenseInfo)obj;
        
    }
}
