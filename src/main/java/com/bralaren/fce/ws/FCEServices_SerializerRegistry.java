/*
 * Builds the type mapping registry that lets the JAX-RPC client turn the service's XML elements
 * into Java objects and back. getRegistry starts from the standard registry. For each of 17 types
 * it makes a QName in the tempuri.org namespace, constructs that type's literal serializer with
 * it, and registers the pair through registerSerializer in the mapping looked up by the empty key.
 * The 17 are a request class and a Response class for each of the eight FCEServicesSoap
 * operations, plus ArrayOfString. FCEServices_Impl calls getRegistry in its constructor and passes
 * the result to its base class.
 */
package com.bralaren.fce.ws;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class FCEServices_SerializerRegistry
    implements SerializerConstants {

    public FCEServices_SerializerRegistry() {}

    /**
     * Builds a new registry through createStandardTypeMappingRegistry on each call rather than
     * caching one.
     */
    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry registry =
            BasicService.createStandardTypeMappingRegistry();

        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");

        // All 17 registrations below go into this one mapping. Its key is the same encoding-style
        // string each serializer gets as its second constructor argument, and the one
        // GetFCEConfigurationResponse_LiteralSerializer.initialize passes to getSerializer, so
        // changing one without the others breaks that lookup.
        TypeMapping mapping2 = registry.getTypeMapping("");

        // Each block repeats three steps: a QName whose local part is the class name, a serializer
        // built with that QName, and a registration keying the class and the QName to that
        // serializer.
        QName getfcesessionresults_qname =
            new QName("http://tempuri.org/", "GetFCESessionResults");
        // The false argument becomes the serializer's encodeType, as the three-argument
        // constructor of the shown response serializer passes it straight to its base class.
        GetFCESessionResults_LiteralSerializer getfcesessionresults_myserializer =
            new GetFCESessionResults_LiteralSerializer(
                getfcesessionresults_qname,
                "",
                false);
        registerSerializer(
            mapping2,
            GetFCESessionResults.class,
            getfcesessionresults_qname,
            getfcesessionresults_myserializer);

        // Named after getFCEDataDisplay, the only operation in FCEServicesSoap that takes an int
        // and an ArrayOfString among its parameters.
        QName getfcedatadisplay_qname =
            new QName("http://tempuri.org/", "GetFCEDataDisplay");
        GetFCEDataDisplay_LiteralSerializer getfcedatadisplay_myserializer =
            new GetFCEDataDisplay_LiteralSerializer(
                getfcedatadisplay_qname,
                "",
                false);
        registerSerializer(
            mapping2,
            GetFCEDataDisplay.class,
            getfcedatadisplay_qname,
            getfcedatadisplay_myserializer);

        // Registered like the others, even though getLicenseDetails and getLicenseInfo take no
        // parameters in FCEServicesSoap.
        QName getlicensedetails_qname =
            new QName("http://tempuri.org/", "GetLicenseDetails");
        GetLicenseDetails_LiteralSerializer getlicensedetails_myserializer =
            new GetLicenseDetails_LiteralSerializer(
                getlicensedetails_qname,
                "",
                false);
        registerSerializer(
            mapping2,
            GetLicenseDetails.class,
            getlicensedetails_qname,
            getlicensedetails_myserializer);

        // Request and response classes share this one mapping and differ only in QName and Java
        // class; no QName or class appears twice among the 17 registrations.
        QName getfcedatadisplayresponse_qname =
            new QName("http://tempuri.org/", "GetFCEDataDisplayResponse");
        GetFCEDataDisplayResponse_LiteralSerializer getfcedatadisplayresponse_myserializer =
            new GetFCEDataDisplayResponse_LiteralSerializer(
                getfcedatadisplayresponse_qname,
                "",
                false);
        registerSerializer(
            mapping2,
            GetFCEDataDisplayResponse.class,
            getfcedatadisplayresponse_qname,
            getfcedatadisplayresponse_myserializer);

        QName getfcesessionfieldsresponse_qname =
            new QName("http://tempuri.org/", "GetFCESessionFieldsResponse");
        GetFCESessionFieldsResponse_LiteralSerializer getfcesessionfieldsresponse_myserializer =
            new GetFCESessionFieldsResponse_LiteralSerializer(
                getfcesessionfieldsresponse_qname,
                "",
                false);
        registerSerializer(
            mapping2,
            GetFCESessionFieldsResponse.class,
            getfcesessionfieldsresponse_qname,
            getfcesessionfieldsresponse_myserializer);

        // Paired with GetFCEConfigurationResponse further down, whose serializer in turn needs the
        // ArrayOfString mapping registered last.
        QName getfceconfiguration_qname =
            new QName("http://tempuri.org/", "GetFCEConfiguration");
        GetFCEConfiguration_LiteralSerializer getfceconfiguration_myserializer =
            new GetFCEConfiguration_LiteralSerializer(
                getfceconfiguration_qname,
                "",
                false);
        registerSerializer(
            mapping2,
            GetFCEConfiguration.class,
            getfceconfiguration_qname,
            getfceconfiguration_myserializer);

        QName getfcesessionfields_qname =
            new QName("http://tempuri.org/", "GetFCESessionFields");
        GetFCESessionFields_LiteralSerializer getfcesessionfields_myserializer =
            new GetFCESessionFields_LiteralSerializer(
                getfcesessionfields_qname,
                "",
                false);
        registerSerializer(
            mapping2,
            GetFCESessionFields.class,
            getfcesessionfields_qname,
            getfcesessionfields_myserializer);

        QName getlicenseinforesponse_qname =
            new QName("http://tempuri.org/", "GetLicenseInfoResponse");
        GetLicenseInfoResponse_LiteralSerializer getlicenseinforesponse_myserializer =
            new GetLicenseInfoResponse_LiteralSerializer(
                getlicenseinforesponse_qname,
                "",
                false);
        registerSerializer(
            mapping2,
            GetLicenseInfoResponse.class,
            getlicenseinforesponse_qname,
            getlicenseinforesponse_myserializer);

        QName getfcesessionresultsresponse_qname =
            new QName("http://tempuri.org/", "GetFCESessionResultsResponse");
        GetFCESessionResultsResponse_LiteralSerializer getfcesessionresultsresponse_myserializer =
            new GetFCESessionResultsResponse_LiteralSerializer(
                getfcesessionresultsresponse_qname,
                "",
                false);
        registerSerializer(
            mapping2,
            GetFCESessionResultsResponse.class,
            getfcesessionresultsresponse_qname,
            getfcesessionresultsresponse_myserializer);

        QName getfcesessionfield_qname =
            new QName("http://tempuri.org/", "GetFCESessionField");
        GetFCESessionField_LiteralSerializer getfcesessionfield_myserializer =
            new GetFCESessionField_LiteralSerializer(
                getfcesessionfield_qname,
                "",
                false);
        registerSerializer(
            mapping2,
            GetFCESessionField.class,
            getfcesessionfield_qname,
            getfcesessionfield_myserializer);

        // Named after writeFCESessionFieldData, the operation in FCEServicesSoap that takes seven
        // string parameters and returns a boolean.
        QName writefcesessionfielddata_qname =
            new QName("http://tempuri.org/", "WriteFCESessionFieldData");
        WriteFCESessionFieldData_LiteralSerializer writefcesessionfielddata_myserializer =
            new WriteFCESessionFieldData_LiteralSerializer(
                writefcesessionfielddata_qname,
                "",
                false);
        registerSerializer(
            mapping2,
            WriteFCESessionFieldData.class,
            writefcesessionfielddata_qname,
            writefcesessionfielddata_myserializer);

        QName getlicenseinfo_qname =
            new QName("http://tempuri.org/", "GetLicenseInfo");
        GetLicenseInfo_LiteralSerializer getlicenseinfo_myserializer =
            new GetLicenseInfo_LiteralSerializer(
                getlicenseinfo_qname,
                "",
                false);
        registerSerializer(
            mapping2,
            GetLicenseInfo.class,
            getlicenseinfo_qname,
            getlicenseinfo_myserializer);

        // This serializer fetches the ArrayOfString serializer in initialize, not in its
        // constructor. Registering ArrayOfString after it here therefore still lets that lookup
        // succeed, as long as initialize runs once all registrations are done.
        QName getfceconfigurationresponse_qname =
            new QName("http://tempuri.org/", "GetFCEConfigurationResponse");
        GetFCEConfigurationResponse_LiteralSerializer getfceconfigurationresponse_myserializer =
            new GetFCEConfigurationResponse_LiteralSerializer(
                getfceconfigurationresponse_qname,
                "",
                false);
        registerSerializer(
            mapping2,
            GetFCEConfigurationResponse.class,
            getfceconfigurationresponse_qname,
            getfceconfigurationresponse_myserializer);

        QName writefcesessionfielddataresponse_qname =
            new QName("http://tempuri.org/", "WriteFCESessionFieldDataResponse");
        WriteFCESessionFieldDataResponse_LiteralSerializer writefcesessionfielddataresponse_myserializer =
            new WriteFCESessionFieldDataResponse_LiteralSerializer(
                writefcesessionfielddataresponse_qname,
                "",
                false);
        registerSerializer(
            mapping2,
            WriteFCESessionFieldDataResponse.class,
            writefcesessionfielddataresponse_qname,
            writefcesessionfielddataresponse_myserializer);

        QName getlicensedetailsresponse_qname =
            new QName("http://tempuri.org/", "GetLicenseDetailsResponse");
        GetLicenseDetailsResponse_LiteralSerializer getlicensedetailsresponse_myserializer =
            new GetLicenseDetailsResponse_LiteralSerializer(
                getlicensedetailsresponse_qname,
                "",
                false);
        registerSerializer(
            mapping2,
            GetLicenseDetailsResponse.class,
            getlicensedetailsresponse_qname,
            getlicensedetailsresponse_myserializer);

        QName getfcesessionfieldresponse_qname =
            new QName("http://tempuri.org/", "GetFCESessionFieldResponse");
        GetFCESessionFieldResponse_LiteralSerializer getfcesessionfieldresponse_myserializer =
            new GetFCESessionFieldResponse_LiteralSerializer(
                getfcesessionfieldresponse_qname,
                "",
                false);
        registerSerializer(
            mapping2,
            GetFCESessionFieldResponse.class,
            getfcesessionfieldresponse_qname,
            getfcesessionfieldresponse_myserializer);

        // This QName must equal ns1_ArrayOfString_TYPE_QNAME in
        // GetFCEConfigurationResponse_LiteralSerializer, which looks this serializer up by
        // ArrayOfString.class, this namespace and this local part. Renaming either side leaves
        // that serializer without its element serializer.
        QName arrayofstring_qname =
            new QName("http://tempuri.org/", "ArrayOfString");
        ArrayOfString_LiteralSerializer arrayofstring_myserializer =
            new ArrayOfString_LiteralSerializer(
                arrayofstring_qname,
                "",
                false);
        registerSerializer(
            mapping2,
            ArrayOfString.class,
            arrayofstring_qname,
            arrayofstring_myserializer);

        return registry;
    }

    /**
     * Wraps one serializer object in singleton factories for both directions, so every serialize
     * and deserialize through this mapping reuses the same instance. The cast means ser must also
     * implement Deserializer, or registration fails with ClassCastException.
     */
    private static void registerSerializer(
        TypeMapping mapping,
        Class javaType,
        QName xmlType,
        Serializer ser) {
        mapping.register(
            javaType,
            xmlType,
            new SingletonSerializerFactory(ser),
            new SingletonDeserializerFactory((Deserializer) ser));
    }
}
