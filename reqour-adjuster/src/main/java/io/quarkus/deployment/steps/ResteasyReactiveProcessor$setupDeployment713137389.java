/*
 * Assembles the REST deployment at startup and publishes it, and its request handlers, under
 * shared context keys. deploy_0 first creates a bean factory for each of nine class names against
 * the bean container at proxykey125, along with the proxy unwrapper, the application supplier and
 * the factory creator, and stores each under its own key. It then reads those keys back while it
 * fills a DeploymentInfo with exception mappings, interceptors and config, and passes the
 * DeploymentInfo to createDeployment. The resulting value under proxykey185 feeds the initial,
 * request and failure handlers stored here, and the other REST tasks read it, so this task must
 * come before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.resteasy.reactive.server.runtime.security.SecurityContextOverrideHandler;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;

import jakarta.ws.rs.core.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jboss.resteasy.reactive.common.ResteasyReactiveConfig;
import org.jboss.resteasy.reactive.common.model.InterceptorContainer;
import org.jboss.resteasy.reactive.common.model.PreMatchInterceptorContainer;
import org.jboss.resteasy.reactive.common.model.ResourceExceptionMapper;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptors;
import org.jboss.resteasy.reactive.server.core.DeploymentInfo;
import org.jboss.resteasy.reactive.server.core.ExceptionMapping;
import org.jboss.resteasy.reactive.server.core.ServerSerialisers;
import org.jboss.resteasy.reactive.server.model.ContextResolvers;
import org.jboss.resteasy.reactive.server.model.DynamicFeatures;
import org.jboss.resteasy.reactive.server.model.Features;
import org.jboss.resteasy.reactive.server.model.ParamConverterProviders;
import org.jboss.resteasy.reactive.spi.BeanFactory;

public class ResteasyReactiveProcessor$setupDeployment713137389 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        // The step name is recorded on the shared context before any work starts, so the context
        // holds this name while deploy_0 runs.
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] stepParam) {
        try {
            ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
            // An earlier task must already have stored the bean container under proxykey125. The
            // container is read again before each factory call, always from the same key.
            Object beanContainer = startupContext.getValue("proxykey125");
            // Each factory is stored under its own key: proxykey170 through proxykey177 for the
            // eight exception mappers, and proxykey178 for the init class. These keys are read
            // back below when the mappers and the deployment are built, so the pairing of key and
            // class here must match the pairing there.
            startupContext.putValue("proxykey170", recorder
                    .factory(
                            "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle",
                            (BeanContainer) beanContainer));
            beanContainer = startupContext.getValue("proxykey125");
            startupContext.putValue("proxykey171", recorder
                    .factory(
                            "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper",
                            (BeanContainer) beanContainer));
            beanContainer = startupContext.getValue("proxykey125");
            startupContext.putValue("proxykey172", recorder
                    .factory(
                            "io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper",
                            (BeanContainer) beanContainer));
            beanContainer = startupContext.getValue("proxykey125");
            startupContext.putValue("proxykey173", recorder
                    .factory(
                            "io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$GeneratedExceptionHandlerFor$InvalidDefinitionException$OfMethod$toResponse",
                            (BeanContainer) beanContainer));
            beanContainer = startupContext.getValue("proxykey125");
            startupContext.putValue("proxykey174", recorder
                    .factory(
                            "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper",
                            (BeanContainer) beanContainer));
            beanContainer = startupContext.getValue("proxykey125");
            startupContext.putValue("proxykey175", recorder
                    .factory(
                            "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$GeneratedExceptionHandlerFor$AuthenticationFailedException$OfMethod$handle",
                            (BeanContainer) beanContainer));
            beanContainer = startupContext.getValue("proxykey125");
            startupContext.putValue("proxykey176", recorder
                    .factory(
                            "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper",
                            (BeanContainer) beanContainer));
            beanContainer = startupContext.getValue("proxykey125");
            startupContext.putValue("proxykey177", recorder
                    .factory(
                            "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper",
                            (BeanContainer) beanContainer));
            beanContainer = startupContext.getValue("proxykey125");
            // This factory is not tied to an exception mapper; it goes to createDeployment as its
            // bean factory argument.
            startupContext.putValue("proxykey178", recorder
                    .factory(
                            "io.quarkus.rest.runtime.__QuarkusInit",
                            (BeanContainer) beanContainer));
            // Stored so that setClientProxyUnwrapper below can read it back as a Function.
            startupContext.putValue("proxykey180", recorder.clientProxyUnwrapper());
            // The class passed is jakarta.ws.rs.core.Application itself. The result is read back
            // below as the deployment's application supplier.
            startupContext.putValue(
                    "proxykey182",
                    recorder
                            .handleApplication(
                                    (Class<? extends Application>) Class.forName(
                                            "jakarta.ws.rs.core.Application",
                                            true, Thread.currentThread()
                                                    .getContextClassLoader()),
                                    true));
            // Read back below as the deployment's factory creator.
            startupContext.putValue(
                    "proxykey183",
                    recorder
                            .factoryCreator(
                                    (BeanContainer) startupContext.getValue("proxykey125")));
            // Every setter below reads keys stored earlier in this method or by earlier tasks, so
            // none of the factory steps above may move below this point.
            DeploymentInfo deployment = new DeploymentInfo();
            deployment.setClientProxyUnwrapper((Function) startupContext.getValue("proxykey180"));
            // One list instance serves as both the resource classes and the locatable resource
            // classes, so a change to either shows through the other. The list starts empty here.
            ArrayList resourceClasses = new ArrayList();
            deployment.setResourceClasses(resourceClasses);
            deployment.setCtxResolvers(new ContextResolvers());
            // Collections.singletonList returns an immutable list, so no customizers can be added
            // to it afterwards.
            deployment.setGlobalHandlerCustomizers(Collections.singletonList(
                    new SecurityContextOverrideHandler.Customizer()));
            deployment.setServletPresent(false);
            deployment.setFeatures(new Features());
            deployment.setApplicationPath("/");
            // This is the supplier that handleApplication built above under proxykey182.
            deployment.setApplicationSupplier((Supplier) startupContext.getValue("proxykey182"));
            // Two exception types are registered as blocking problems. Each predicate holds a
            // class loaded through the context class loader. A missing class raises
            // ClassNotFoundException, which the catch below passes on unchanged.
            ExceptionMapping exceptionMapping = new ExceptionMapping();
            ExceptionMapping.ExceptionTypePredicate typePredicate = new ExceptionMapping.ExceptionTypePredicate();
            typePredicate.setThrowable(
                    (Class<? extends Throwable>) Class.forName(
                            "io.quarkus.runtime.BlockingOperationNotAllowedException",
                            true, Thread.currentThread()
                                    .getContextClassLoader()));
            ExceptionMapping.ExceptionTypePredicate typePredicate2 = new ExceptionMapping.ExceptionTypePredicate();
            typePredicate2.setThrowable(
                    (Class<? extends Throwable>) Class.forName(
                            "org.jboss.resteasy.reactive.common.core.BlockingNotAllowedException",
                            true, Thread.currentThread()
                                    .getContextClassLoader()));
            List blockingProblemPredicates = exceptionMapping
                    .getBlockingProblemPredicates();
            blockingProblemPredicates.add(typePredicate);
            blockingProblemPredicates.add(typePredicate2);
            // Eight mappers follow. Each pairs the factory stored under one of proxykey170 to
            // proxykey177 with the class name that factory was made from, plus a priority. All use
            // 5001 except the two Jackson mappers, which use 5100.
            ResourceExceptionMapper resourceExceptionMapper = new ResourceExceptionMapper();
            resourceExceptionMapper.setFactory((BeanFactory) startupContext.getValue("proxykey170"));
            resourceExceptionMapper.setClassName(
                    "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle");
            resourceExceptionMapper.setPriority(5001);
            ResourceExceptionMapper resourceExceptionMapper2 = new ResourceExceptionMapper();
            resourceExceptionMapper2.setFactory((BeanFactory) startupContext.getValue("proxykey171"));
            resourceExceptionMapper2.setClassName(
                    "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper");
            resourceExceptionMapper2.setPriority(5001);
            ResourceExceptionMapper resourceExceptionMapper3 = new ResourceExceptionMapper();
            resourceExceptionMapper3.setFactory((BeanFactory) startupContext.getValue("proxykey172"));
            resourceExceptionMapper3.setClassName(
                    "io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper");
            resourceExceptionMapper3.setPriority(5100);
            ResourceExceptionMapper resourceExceptionMapper4 = new ResourceExceptionMapper();
            resourceExceptionMapper4.setFactory((BeanFactory) startupContext.getValue("proxykey173"));
            resourceExceptionMapper4.setClassName(
                    "io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$GeneratedExceptionHandlerFor$InvalidDefinitionException$OfMethod$toResponse");
            resourceExceptionMapper4.setPriority(5100);
            ResourceExceptionMapper resourceExceptionMapper5 = new ResourceExceptionMapper();
            resourceExceptionMapper5.setFactory((BeanFactory) startupContext.getValue("proxykey174"));
            resourceExceptionMapper5.setClassName(
                    "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper");
            resourceExceptionMapper5.setPriority(5001);
            ResourceExceptionMapper resourceExceptionMapper6 = new ResourceExceptionMapper();
            resourceExceptionMapper6.setFactory((BeanFactory) startupContext.getValue("proxykey175"));
            resourceExceptionMapper6.setClassName(
                    "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$GeneratedExceptionHandlerFor$AuthenticationFailedException$OfMethod$handle");
            resourceExceptionMapper6.setPriority(5001);
            ResourceExceptionMapper resourceExceptionMapper7 = new ResourceExceptionMapper();
            resourceExceptionMapper7.setFactory((BeanFactory) startupContext.getValue("proxykey176"));
            resourceExceptionMapper7.setClassName(
                    "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper");
            resourceExceptionMapper7.setPriority(5001);
            ResourceExceptionMapper resourceExceptionMapper8 = new ResourceExceptionMapper();
            resourceExceptionMapper8.setFactory((BeanFactory) startupContext.getValue("proxykey177"));
            resourceExceptionMapper8.setClassName(
                    "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper");
            resourceExceptionMapper8.setPriority(5001);
            // Mappers are keyed by the fully qualified name of the exception they handle, as
            // strings. The eight keys are distinct, so no put overwrites another.
            Map mappers = exceptionMapping.getMappers();
            mappers.put("io.quarkus.security.UnauthorizedException", resourceExceptionMapper);
            mappers.put("io.quarkus.security.ForbiddenException", resourceExceptionMapper2);
            mappers.put("com.fasterxml.jackson.databind.exc.MismatchedInputException", resourceExceptionMapper3);
            mappers.put("com.fasterxml.jackson.databind.exc.InvalidDefinitionException", resourceExceptionMapper4);
            mappers.put("jakarta.validation.ValidationException", resourceExceptionMapper5);
            mappers.put("io.quarkus.security.AuthenticationFailedException", resourceExceptionMapper6);
            mappers.put("io.quarkus.security.AuthenticationRedirectException", resourceExceptionMapper7);
            mappers.put("io.quarkus.security.AuthenticationCompletionException", resourceExceptionMapper8);
            // These exception types are recorded by name in the mapping's unwrapped set, and a Set
            // ignores a repeated name.
            Set unwrappedExceptions = exceptionMapping.getUnwrappedExceptions();
            unwrappedExceptions.add("jakarta.transaction.RollbackException");
            unwrappedExceptions.add("io.quarkus.arc.ArcUndeclaredThrowableException");
            deployment.setExceptionMapping(exceptionMapping);
            // An earlier task must already have stored the serialisers under proxykey131.
            deployment.setSerialisers(
                    (ServerSerialisers) startupContext.getValue("proxykey131"));
            // Development mode is off here, which matches the NORMAL launch mode passed to
            // createDeployment below.
            deployment.setDevelopmentMode(false);
            deployment.setParamConverterProviders(new ParamConverterProviders());
            deployment.setFactoryCreator((Function) startupContext.getValue("proxykey183"));
            deployment.setLocatableResourceClasses(resourceClasses);
            // Response filters use the Reversed container, writer and reader interceptors use the
            // plain container, and request filters use the pre-match container.
            ResourceInterceptors resourceInterceptors = new ResourceInterceptors();
            resourceInterceptors.setContainerResponseFilters(new InterceptorContainer.Reversed());
            resourceInterceptors.setWriterInterceptors(new InterceptorContainer());
            resourceInterceptors.setContainerRequestFilters(new PreMatchInterceptorContainer());
            resourceInterceptors.setReaderInterceptors(new InterceptorContainer());
            deployment.setInterceptors(resourceInterceptors);
            deployment.setDynamicFeatures(new DynamicFeatures());
            // These buffer and produces settings are literals rather than values read from runtime
            // configuration, so changing them means editing this code; the input buffer size is
            // passed as a long.
            ResteasyReactiveConfig resteasyReactiveConfig = new ResteasyReactiveConfig();
            resteasyReactiveConfig.setSingleDefaultProduces(true);
            resteasyReactiveConfig.setDefaultProduces(true);
            resteasyReactiveConfig.setMinChunkSize(128);
            resteasyReactiveConfig.setOutputBufferSize(8191);
            resteasyReactiveConfig.setInputBufferSize(10240L);
            deployment.setResteasyReactiveConfig(resteasyReactiveConfig);
            // Build-time HTTP settings come from the static Config holder, not from the startup
            // context.
            HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
            Object deploymentBeanContainer = startupContext.getValue("proxykey125");
            // The shutdown context is stored under its class name rather than under a proxykey.
            Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            Object beanFactory = startupContext.getValue("proxykey178");
            // valueOf throws IllegalArgumentException if the name matches no LaunchMode constant.
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            // Creates the deployment under the root path "/" and stores it under proxykey185. The
            // auth-failure, runtime-configuration and handler-configuration tasks all read that
            // key. The init-class factory from proxykey178 is passed in as the bean factory.
            startupContext.putValue(
                    "proxykey185",
                    recorder
                            .createDeployment("/", deployment,
                                    (BeanContainer) deploymentBeanContainer,
                                    (ShutdownContext) shutdownContext, httpBuildTimeConfig,
                                    null, (BeanFactory) beanFactory, launchMode, false));
            // The next three steps chain through keys written just before them, so their order
            // cannot change. The initial handler is built from proxykey185 and stored under
            // proxykey186. The request handler under proxykey188 and the failure handler under
            // proxykey189 are both built from proxykey186.
            startupContext.putValue("proxykey186", recorder
                    .restInitialHandler((RuntimeValue) startupContext.getValue("proxykey185")));
            startupContext.putValue("proxykey188", recorder
                    .handler((RuntimeValue) startupContext.getValue("proxykey186")));
            startupContext.putValue("proxykey189", recorder.failureHandler(
                    (RuntimeValue) startupContext.getValue("proxykey186"), true, true, true,
                    true));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns a new zero-length array on each call; deploy passes it as stepParam.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure leaves the cast to T unchecked at run time, so the original throwable is
        // thrown as it is. RuntimeException appears only in the return type, so that callers can
        // write throw.
        throw (T) thrown;
    }
}
