/*
 * Builds the server-side table of built-in message body readers and writers and fills it in one
 * fixed order at startup. deploy names the step, allocates a two-slot array, and runs deploy_0 and
 * then deploy_1, which share that array and the StartupContext. A ResteasyReactiveRecorder creates
 * a Serialisers object that is kept in the context under proxykey131. For each entry, the recorder
 * produces a BeanFactory for a handler class, and that factory is stored under its own key. The
 * factory is then wrapped in a ResourceWriter or ResourceReader with media types, a builtin flag,
 * an optional SERVER constraint and a priority, and registered against a Java type name. deploy_0
 * ends with the last reader only partly configured, and deploy_1 completes it and registers it,
 * taking it from the array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.RuntimeType;

import java.util.ArrayList;
import java.util.List;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

import java.util.Collections;

/**
 * Runs as a single startup task with no fields. All of its state lives in the StartupContext
 * values it reads and writes, and in the array that deploy_0 passes to deploy_1.
 */
public class ResteasyReactiveProcessor$serverSerializers1997124575 implements StartupTask {

    /**
     * The two deploy_ calls must run in this order because deploy_1 reads rv[0] and rv[1], which
     * only deploy_0 fills. If the order were swapped, rv[0] would still be null and
     * reader0.setFactory in deploy_1 would throw NullPointerException.
     */
    public void deploy(StartupContext startupContext) {
        // Sets the step name on the context first, before any recorder call runs.
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");
        // A fresh array is created for each deploy call. $quarkus$createArray sizes it to exactly
        // the two slots that deploy_0 writes.
        Object[] rv = $quarkus$createArray();
        deploy_0(startupContext, rv);
        deploy_1(startupContext, rv);
    }

    /**
     * Creates the recorder and the Serialisers, then registers entries one at a time. Each entry
     * repeats the same pattern: look up the bean container, create and store a factory, configure
     * the object and register it. writer0 and reader0 are reused, so each new block replaces the
     * previous object only after it has been handed to registerWriter or registerReader.
     */
    public void deploy_0(StartupContext startupContext, Object[] rv) {
        ResourceWriter writer0;
        ResourceReader reader0;
        BeanContainer beanContainer;
        ResteasyReactiveRecorder recorder;
        // This one recorder instance serves every registration in both methods; it reaches
        // deploy_1 through rv[1].
        recorder = new ResteasyReactiveRecorder();
        // The Serialisers registry is held only in the context under proxykey131. It is fetched
        // back by key and cast for every registerWriter and registerReader call below and in
        // deploy_1.
        startupContext.putValue("proxykey131", recorder.createServerSerialisers());
        // The bean container is read from proxykey125 before every factory call. This task never
        // stores that key, so the value must already be in the context when deploy runs. A value
        // of another type there would make the cast throw ClassCastException.
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        // The handler factory is stored under a fresh key (proxykey133 here, counting up to
        // proxykey168 further down) and read straight back for setFactory. Reusing a key by
        // mistake would give an entry another entry's factory.
        startupContext.putValue("proxykey133",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter", beanContainer));
        writer0 = new ResourceWriter();
        writer0.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer0.setFactory((BeanFactory) startupContext.getValue("proxykey133"));
        // builtin true, the SERVER constraint and priority 5000 are identical for each of the
        // first eleven entries. Priority 5000 is used by every entry in this class, so priority
        // never separates two entries registered for the same type.
        writer0.setBuiltin(true);
        writer0.setConstraint(RuntimeType.SERVER);
        writer0.setPriority(5000);
        // The target type is passed as a class name string, not a Class object, so this class
        // needs no compile-time reference to the Vert.x Buffer type.
        recorder.registerWriter(
                (Serialisers) startupContext.getValue("proxykey131"),
                "io.vertx.core.buffer.Buffer", writer0);
        // The Mutiny Buffer writer follows the same layout. It differs only in handler class, its
        // factory key proxykey134 and the type name.
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey134",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter", beanContainer));
        writer0 = new ResourceWriter();
        writer0.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer0.setFactory((BeanFactory) startupContext.getValue("proxykey134"));
        writer0.setBuiltin(true);
        writer0.setConstraint(RuntimeType.SERVER);
        writer0.setPriority(5000);
        recorder.registerWriter(
                (Serialisers) startupContext.getValue("proxykey131"),
                "io.vertx.mutiny.core.buffer.Buffer", writer0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey135",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter", beanContainer));
        writer0 = new ResourceWriter();
        writer0.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer0.setFactory((BeanFactory) startupContext.getValue("proxykey135"));
        writer0.setBuiltin(true);
        writer0.setConstraint(RuntimeType.SERVER);
        writer0.setPriority(5000);
        recorder.registerWriter(
                (Serialisers) startupContext.getValue("proxykey131"),
                "io.vertx.core.file.AsyncFile", writer0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey136",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter", beanContainer));
        writer0 = new ResourceWriter();
        writer0.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer0.setFactory((BeanFactory) startupContext.getValue("proxykey136"));
        writer0.setBuiltin(true);
        writer0.setConstraint(RuntimeType.SERVER);
        writer0.setPriority(5000);
        recorder.registerWriter(
                (Serialisers) startupContext.getValue("proxykey131"),
                "io.vertx.mutiny.core.file.AsyncFile", writer0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey137",
                recorder.factory(
                        "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter", beanContainer));
        writer0 = new ResourceWriter();
        // one JSON media type list, shared by all the JSON readers and writers below
        List<String> jsonTypes = new ArrayList<>(3);
        // The list holds three entries, so the initial ArrayList capacity of 3 fits exactly.
        jsonTypes.add("application/json");
        jsonTypes.add("application/x-ndjson");
        jsonTypes.add("application/stream+json");
        writer0.setMediaTypeStrings(jsonTypes);
        writer0.setFactory((BeanFactory) startupContext.getValue("proxykey137"));
        writer0.setBuiltin(true);
        writer0.setConstraint(RuntimeType.SERVER);
        writer0.setPriority(5000);
        recorder.registerWriter(
                (Serialisers) startupContext.getValue("proxykey131"),
                "java.lang.Object", writer0);
        // The JsonArray and JsonObject writers reuse jsonTypes, under keys proxykey138 and
        // proxykey139.
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey138",
                recorder.factory(
                        "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyWriter", beanContainer));
        writer0 = new ResourceWriter();
        writer0.setMediaTypeStrings(jsonTypes);
        writer0.setFactory((BeanFactory) startupContext.getValue("proxykey138"));
        writer0.setBuiltin(true);
        writer0.setConstraint(RuntimeType.SERVER);
        writer0.setPriority(5000);
        recorder.registerWriter(
                (Serialisers) startupContext.getValue("proxykey131"),
                "io.vertx.core.json.JsonArray", writer0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey139",
                recorder.factory(
                        "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyWriter", beanContainer));
        writer0 = new ResourceWriter();
        writer0.setMediaTypeStrings(jsonTypes);
        writer0.setFactory((BeanFactory) startupContext.getValue("proxykey139"));
        writer0.setBuiltin(true);
        writer0.setConstraint(RuntimeType.SERVER);
        writer0.setPriority(5000);
        recorder.registerWriter(
                (Serialisers) startupContext.getValue("proxykey131"),
                "io.vertx.core.json.JsonObject", writer0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey140",
                recorder.factory(
                        "io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler", beanContainer));
        reader0 = new ResourceReader();
        reader0.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader0.setFactory((BeanFactory) startupContext.getValue("proxykey140"));
        reader0.setBuiltin(true);
        reader0.setConstraint(RuntimeType.SERVER);
        reader0.setPriority(5000);
        recorder.registerReader(
                (Serialisers) startupContext.getValue("proxykey131"),
                "java.nio.file.Path", reader0);
        // The JSON readers mirror the three JSON writers above: Object, JsonArray and JsonObject,
        // all on the same jsonTypes list.
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey141",
                recorder.factory(
                        "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader", beanContainer));
        reader0 = new ResourceReader();
        reader0.setMediaTypeStrings(jsonTypes);
        reader0.setFactory((BeanFactory) startupContext.getValue("proxykey141"));
        reader0.setBuiltin(true);
        reader0.setConstraint(RuntimeType.SERVER);
        reader0.setPriority(5000);
        // This is the Jackson reader for Object over the JSON types. The only other Object reader
        // is the text/plain one that deploy_1 completes.
        recorder.registerReader(
                (Serialisers) startupContext.getValue("proxykey131"), "java.lang.Object",
                reader0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey142",
                recorder.factory(
                        "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyReader", beanContainer));
        reader0 = new ResourceReader();
        reader0.setMediaTypeStrings(jsonTypes);
        reader0.setFactory((BeanFactory) startupContext.getValue("proxykey142"));
        reader0.setBuiltin(true);
        reader0.setConstraint(RuntimeType.SERVER);
        reader0.setPriority(5000);
        recorder.registerReader(
                (Serialisers) startupContext.getValue("proxykey131"),
                "io.vertx.core.json.JsonArray", reader0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey143",
                recorder.factory(
                        "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyReader", beanContainer));
        reader0 = new ResourceReader();
        reader0.setMediaTypeStrings(jsonTypes);
        reader0.setFactory((BeanFactory) startupContext.getValue("proxykey143"));
        reader0.setBuiltin(true);
        reader0.setConstraint(RuntimeType.SERVER);
        reader0.setPriority(5000);
        recorder.registerReader(
                (Serialisers) startupContext.getValue("proxykey131"),
                "io.vertx.core.json.JsonObject", reader0);
        // From here to the end of deploy_0, setConstraint is never called. Only the first eleven
        // entries and the reader completed in deploy_1 set RuntimeType.SERVER.
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey144",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", beanContainer));
        writer0 = new ResourceWriter();
        writer0.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer0.setFactory((BeanFactory) startupContext.getValue("proxykey144"));
        writer0.setBuiltin(true);
        writer0.setPriority(5000);
        recorder.registerWriter(
                (Serialisers) startupContext.getValue("proxykey131"), "java.lang.String",
                writer0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey145",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", beanContainer));
        writer0 = new ResourceWriter();
        writer0.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer0.setFactory((BeanFactory) startupContext.getValue("proxykey145"));
        writer0.setBuiltin(true);
        writer0.setPriority(5000);
        recorder.registerWriter(
                (Serialisers) startupContext.getValue("proxykey131"), "java.lang.Number",
                writer0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey146",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", beanContainer));
        writer0 = new ResourceWriter();
        writer0.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer0.setFactory((BeanFactory) startupContext.getValue("proxykey146"));
        writer0.setBuiltin(true);
        writer0.setPriority(5000);
        recorder.registerWriter(
                (Serialisers) startupContext.getValue("proxykey131"), "java.lang.Boolean",
                writer0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey147",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", beanContainer));
        writer0 = new ResourceWriter();
        writer0.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer0.setFactory((BeanFactory) startupContext.getValue("proxykey147"));
        writer0.setBuiltin(true);
        writer0.setPriority(5000);
        recorder.registerWriter(
                (Serialisers) startupContext.getValue("proxykey131"),
                "java.lang.Character", writer0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey148",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", beanContainer));
        writer0 = new ResourceWriter();
        writer0.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer0.setFactory((BeanFactory) startupContext.getValue("proxykey148"));
        writer0.setBuiltin(true);
        writer0.setPriority(5000);
        recorder.registerWriter(
                (Serialisers) startupContext.getValue("proxykey131"), "java.lang.Object",
                writer0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey149",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler", beanContainer));
        writer0 = new ResourceWriter();
        writer0.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer0.setFactory((BeanFactory) startupContext.getValue("proxykey149"));
        writer0.setBuiltin(true);
        writer0.setPriority(5000);
        // [C is the JVM class name of char[], the form Class.getName returns for array types. This
        // writer is limited to text/plain.
        recorder.registerWriter(
                (Serialisers) startupContext.getValue("proxykey131"), "[C", writer0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey150",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", beanContainer));
        writer0 = new ResourceWriter();
        writer0.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer0.setFactory((BeanFactory) startupContext.getValue("proxykey150"));
        writer0.setBuiltin(true);
        writer0.setPriority(5000);
        recorder.registerWriter(
                (Serialisers) startupContext.getValue("proxykey131"), "[B", writer0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey151",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider", beanContainer));
        writer0 = new ResourceWriter();
        // MediaType.APPLICATION_FORM_URLENCODED is the JAX-RS constant for
        // application/x-www-form-urlencoded, so MultivaluedMap is written only as a form body.
        writer0.setMediaTypeStrings(Collections.singletonList(jakarta.ws.rs.core.MediaType.APPLICATION_FORM_URLENCODED));
        writer0.setFactory((BeanFactory) startupContext.getValue("proxykey151"));
        writer0.setBuiltin(true);
        writer0.setPriority(5000);
        recorder.registerWriter(
                (Serialisers) startupContext.getValue("proxykey131"),
                "jakarta.ws.rs.core.MultivaluedMap", writer0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey152",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", beanContainer));
        writer0 = new ResourceWriter();
        writer0.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer0.setFactory((BeanFactory) startupContext.getValue("proxykey152"));
        writer0.setBuiltin(true);
        writer0.setPriority(5000);
        recorder.registerWriter(
                (Serialisers) startupContext.getValue("proxykey131"),
                "java.io.InputStream", writer0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey153",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter", beanContainer));
        writer0 = new ResourceWriter();
        writer0.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer0.setFactory((BeanFactory) startupContext.getValue("proxykey153"));
        writer0.setBuiltin(true);
        writer0.setPriority(5000);
        recorder.registerWriter(
                (Serialisers) startupContext.getValue("proxykey131"),
                "jakarta.ws.rs.core.StreamingOutput", writer0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey154",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", beanContainer));
        writer0 = new ResourceWriter();
        writer0.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer0.setFactory((BeanFactory) startupContext.getValue("proxykey154"));
        writer0.setBuiltin(true);
        writer0.setPriority(5000);
        recorder.registerWriter(
                (Serialisers) startupContext.getValue("proxykey131"), "java.io.Reader",
                writer0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey155",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler", beanContainer));
        writer0 = new ResourceWriter();
        writer0.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer0.setFactory((BeanFactory) startupContext.getValue("proxykey155"));
        writer0.setBuiltin(true);
        writer0.setPriority(5000);
        recorder.registerWriter(
                (Serialisers) startupContext.getValue("proxykey131"), "java.io.File",
                writer0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey156",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler", beanContainer));
        writer0 = new ResourceWriter();
        writer0.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer0.setFactory((BeanFactory) startupContext.getValue("proxykey156"));
        writer0.setBuiltin(true);
        writer0.setPriority(5000);
        recorder.registerWriter(
                (Serialisers) startupContext.getValue("proxykey131"),
                "org.jboss.resteasy.reactive.FilePart", writer0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey157",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter", beanContainer));
        // The multipart output writer is the only entry bound to multipart/form-data.
        writer0 = new ResourceWriter();
        writer0.setMediaTypeStrings(Collections.singletonList("multipart/form-data"));
        writer0.setFactory((BeanFactory) startupContext.getValue("proxykey157"));
        writer0.setBuiltin(true);
        writer0.setPriority(5000);
        recorder.registerWriter(
                (Serialisers) startupContext.getValue("proxykey131"),
                "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput", writer0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey158",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler", beanContainer));
        writer0 = new ResourceWriter();
        writer0.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer0.setFactory((BeanFactory) startupContext.getValue("proxykey158"));
        writer0.setBuiltin(true);
        writer0.setPriority(5000);
        recorder.registerWriter(
                (Serialisers) startupContext.getValue("proxykey131"),
                "java.nio.file.Path", writer0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey159",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler", beanContainer));
        writer0 = new ResourceWriter();
        writer0.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer0.setFactory((BeanFactory) startupContext.getValue("proxykey159"));
        writer0.setBuiltin(true);
        writer0.setPriority(5000);
        recorder.registerWriter(
                (Serialisers) startupContext.getValue("proxykey131"),
                "org.jboss.resteasy.reactive.PathPart", writer0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey160",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", beanContainer));
        // Readers for plain Java types begin here. String is read from any media type. The
        // Boolean, Character and Number readers below are limited to text/plain, and each has its
        // own handler class.
        reader0 = new ResourceReader();
        reader0.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader0.setFactory((BeanFactory) startupContext.getValue("proxykey160"));
        reader0.setBuiltin(true);
        reader0.setPriority(5000);
        recorder.registerReader(
                (Serialisers) startupContext.getValue("proxykey131"), "java.lang.String",
                reader0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey161",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler", beanContainer));
        reader0 = new ResourceReader();
        reader0.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader0.setFactory((BeanFactory) startupContext.getValue("proxykey161"));
        reader0.setBuiltin(true);
        reader0.setPriority(5000);
        recorder.registerReader(
                (Serialisers) startupContext.getValue("proxykey131"), "java.lang.Boolean",
                reader0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey162",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler", beanContainer));
        reader0 = new ResourceReader();
        reader0.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader0.setFactory((BeanFactory) startupContext.getValue("proxykey162"));
        reader0.setBuiltin(true);
        reader0.setPriority(5000);
        recorder.registerReader(
                (Serialisers) startupContext.getValue("proxykey131"),
                "java.lang.Character", reader0);
        // The Number reader uses ServerNumberMessageBodyHandler, while the Number writer above
        // uses the String handler. Each direction for Number therefore goes through a different
        // class.
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey163",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler", beanContainer));
        reader0 = new ResourceReader();
        reader0.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader0.setFactory((BeanFactory) startupContext.getValue("proxykey163"));
        reader0.setBuiltin(true);
        reader0.setPriority(5000);
        recorder.registerReader(
                (Serialisers) startupContext.getValue("proxykey131"),
                "java.lang.Number", reader0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey164",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", beanContainer));
        reader0 = new ResourceReader();
        reader0.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader0.setFactory((BeanFactory) startupContext.getValue("proxykey164"));
        reader0.setBuiltin(true);
        reader0.setPriority(5000);
        recorder.registerReader(
                (Serialisers) startupContext.getValue("proxykey131"),
                "java.io.InputStream", reader0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey165",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", beanContainer));
        reader0 = new ResourceReader();
        reader0.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader0.setFactory((BeanFactory) startupContext.getValue("proxykey165"));
        reader0.setBuiltin(true);
        reader0.setPriority(5000);
        recorder.registerReader(
                (Serialisers) startupContext.getValue("proxykey131"), "java.io.Reader",
                reader0);
        // The File reader uses QuarkusServerFileBodyHandler, whereas the File writer uses
        // ServerFileBodyHandler.
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey166",
                recorder.factory(
                        "io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler", beanContainer));
        reader0 = new ResourceReader();
        reader0.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader0.setFactory((BeanFactory) startupContext.getValue("proxykey166"));
        reader0.setBuiltin(true);
        reader0.setPriority(5000);
        recorder.registerReader(
                (Serialisers) startupContext.getValue("proxykey131"), "java.io.File",
                reader0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        startupContext.putValue("proxykey167",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", beanContainer));
        reader0 = new ResourceReader();
        reader0.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader0.setFactory((BeanFactory) startupContext.getValue("proxykey167"));
        reader0.setBuiltin(true);
        reader0.setPriority(5000);
        recorder.registerReader(
                (Serialisers) startupContext.getValue("proxykey131"), "[B", reader0);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey125");
        // The factory under proxykey168 is stored here in deploy_0 but read back only in deploy_1.
        // The key string must stay the same in both places.
        startupContext.putValue("proxykey168",
                recorder.factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler", beanContainer));
        // MediaType.TEXT_PLAIN is the constant for text/plain. The reader leaves deploy_0 with
        // only its media types set; its factory, flags and priority are still missing.
        reader0 = new ResourceReader();
        reader0.setMediaTypeStrings(Collections.singletonList(jakarta.ws.rs.core.MediaType.TEXT_PLAIN));
        // the half-built reader0 and the recorder are finished in deploy_1
        rv[0] = reader0;
        // rv[1] carries this same recorder, so deploy_1 registers through it instead of creating a
        // new one.
        rv[1] = recorder;
    }

    /**
     * Completes the last reader begun in deploy_0. It reads the reader and the recorder back from
     * rv, sets the factory stored under proxykey168, and registers the reader for java.lang.Object
     * on text/plain.
     */
    public void deploy_1(StartupContext startupContext, Object[] rv) {
        ResourceReader reader0;
        // rv[0] must hold the ResourceReader left by deploy_0. The setter calls act on that same
        // object, and registerReader receives it again through a second cast of rv[0].
        reader0 = ((ResourceReader) rv[0]);
        reader0.setFactory((BeanFactory) startupContext.getValue("proxykey168"));
        reader0.setBuiltin(true);
        // Unlike the other readers in deploy_0 that follow the JSON block, this one is constrained
        // to RuntimeType.SERVER.
        reader0.setConstraint(RuntimeType.SERVER);
        reader0.setPriority(5000);
        ((ResteasyReactiveRecorder) rv[1]).registerReader(
                (Serialisers) startupContext.getValue("proxykey131"),
                "java.lang.Object", ((ResourceReader) rv[0]));
    }

    /**
     * The array length of 2 matches the two slots rv[0] and rv[1]. Carrying one more value from
     * deploy_0 to deploy_1 would require raising this size.
     */
    public Object[] $quarkus$createArray() {
        return new Object[2];
    }
}
