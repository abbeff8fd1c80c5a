/*
 * Builds and caches one runtime module per class loader. It wires a shared storage, built-ins,
 * Java class resolution, deserialization components and a stdlib provider into a RuntimeModule.
 * getOrCreateModule returns a live cached module when there is one, and otherwise builds the whole
 * graph and publishes it. Entries hold modules weakly, so a module can be collected once nothing
 * else holds it; the stale entry is then dropped and a new module is built. Concurrent callers may
 * each build a module, but putIfAbsent lets only one be stored and the others return it.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RuntimeModules {
    /**
     * Maps ClassLoaderKey to a WeakReference of RuntimeModule and is shared across threads.
     */
    public static final ConcurrentHashMap moduleCache = new ConcurrentHashMap<>();

    public static final RuntimeModule getOrCreateModule(Class<?> cls) {
        Intrinsics.checkNotNull(cls, "$this$getOrCreateModule");
        // Classes that resolve to the same loader share one module.
        ClassLoader d = ClassLoaders.safeClassLoader(cls);
        ClassLoaderKey key = new ClassLoaderKey(d);
        ConcurrentHashMap concurrentHashMap = moduleCache;
        Reference weakReference = (WeakReference) concurrentHashMap.get(key);
        if (weakReference != null) {
            RuntimeModule cachedModule = (RuntimeModule) weakReference.get();
            if (cachedModule != null) {
                return cachedModule;
            }
            // The two-argument remove deletes the entry only if it still holds this cleared
            // reference, so a fresh entry put by another thread survives.
            concurrentHashMap.remove(key, weakReference);
        }
        // This one storage instance is passed to every component built below.
        LockedStorage storage = new LockedStorage("RuntimeModuleData");
        BuiltInsHolder builtInsHolder = new BuiltInsHolder(storage, BuiltInsHolder.Kind.FROM_DEPENDENCIES);
        Identifier moduleName = Identifier.special("<runtime module for " + d + ">");
        ModuleInfo moduleInfo = new ModuleInfo(moduleName, storage, builtInsHolder, 56);
        storage.register(new BuiltInsModuleSetup(builtInsHolder, moduleInfo));
        // The holder and the module info refer to each other, so the provider is assigned after
        // both exist.
        builtInsHolder.provider = new LazyChatSessionProvider(moduleInfo);
        ReflectionClassFinder classFinder = new ReflectionClassFinder(d);
        ComponentsHolder componentsHolder = new ComponentsHolder();
        ResolverHolder resolverHolder = new ResolverHolder();
        MissingClassRegistry missingClasses = new MissingClassRegistry(storage, moduleInfo);
        StringResolver.EmptyStringResolver emptyStringResolver = StringResolver.EmptyStringResolver.INSTANCE;
        JavaTypeSettings typeSettings = JavaTypeSettings.DEFAULT;
        QualifierResolver qualifierResolver = new QualifierResolver(storage, typeSettings);
        ReflectionClassLookup classLookup = new ReflectionClassLookup(d);
        SignaturePropagator.Default signaturePropagator = SignaturePropagator.DEFAULT;
        ReportingTracker reportingTracker = ReportingTracker.INSTANCE;
        ResolverCache.Empty resolverCache = ResolverCache.Empty.INSTANCE;
        TypeCheckingSettings typeCheckingSettings = TypeCheckingSettings.DEFAULT;
        ConversionResolver conversionResolver = new ConversionResolver(storage, typeCheckingSettings);
        ElementSourceFactory sourceFactory = ElementSourceFactory.INSTANCE;
        LoopChecker.Default loopChecker = LoopChecker.Default.INSTANCE;
        UsageTracker.Default usageTracker = UsageTracker.Default.INSTANCE;
        TypeRegistry typeRegistry = new TypeRegistry(moduleInfo, missingClasses);
        PropertyEvaluator.Default propertyEvaluator = PropertyEvaluator.Default.INSTANCE;
        NullabilityConfig nullabilityConfig = new NullabilityConfig();
        SignatureEnhancer signatureEnhancer = new SignatureEnhancer(qualifierResolver, typeSettings, nullabilityConfig);
        ModuleResolver.Default moduleResolver = ModuleResolver.Default.INSTANCE;
        TypeCheckerImpl typeChecker = TypeCheckers.Companion.DEFAULT;
        PlatformSettings platformSettings = new PlatformSettings();
        // Java-side resolution components, most of them default singletons.
        JavaComponents javaComponents = new JavaComponents(storage, classLookup, classFinder, componentsHolder, signaturePropagator, reportingTracker, resolverCache, conversionResolver, sourceFactory, resolverHolder, emptyStringResolver, loopChecker, usageTracker, moduleInfo, typeRegistry, qualifierResolver, signatureEnhancer, moduleResolver, propertyEvaluator, typeChecker, typeSettings, platformSettings);
        LazyJavaProvider javaProvider = new LazyJavaProvider(javaComponents);
        BinaryClassFinder binaryClassFinder = new BinaryClassFinder(classFinder, componentsHolder);
        BuiltInClassFactory classFactory = new BuiltInClassFactory(moduleInfo, missingClasses, storage, classFinder);
        BuiltInsBase builtIns = moduleInfo.builtIns;
        BuiltInsHolder moduleBuiltIns;
        if (builtIns instanceof BuiltInsHolder) {
            moduleBuiltIns = (BuiltInsHolder) builtIns;
        } else {
            moduleBuiltIns = null;
        }
        ContractReader contractReader = ContractReader.DEFAULT;
        ExtraClassMembers extraMembers;
        // The holder's settings serve as both the extra-member source and the platform filter;
        // without a BuiltInsHolder they fall back to None and AllowAll.
        if (moduleBuiltIns == null) {
            extraMembers = null;
        } else {
            extraMembers = moduleBuiltIns.getSettings();
        }
        ExtraClassMembers classMembers = extraMembers == null ? ExtraClassMembers.None.INSTANCE : extraMembers;
        BuiltInsSettings builtInsSettings = null;
        if (moduleBuiltIns != null) {
            builtInsSettings = moduleBuiltIns.getSettings();
        }
        PlatformFilter platformFilter = builtInsSettings == null ? PlatformFilter.AllowAll.INSTANCE : builtInsSettings;
        ProtoExtensionRegistry extensionRegistry = JvmProtoExtensions.REGISTRY;
        ConversionResolver conversionResolver2 = new ConversionResolver(storage, typeCheckingSettings);
        DeserializerComponents components = new DeserializerComponents(storage, moduleInfo, binaryClassFinder, classFactory, javaProvider, reportingTracker, contractReader, typeCheckingSettings, missingClasses, classMembers, platformFilter, extensionRegistry, typeChecker, conversionResolver2, 262144);
        // The holders were created empty and handed out earlier, so components built before this
        // line see these values once they are filled here.
        componentsHolder.components = components;
        ResolverWrapper resolver = new ResolverWrapper(javaProvider);
        resolverHolder.resolver = resolver;
        // Standard library classes are looked up through the loader of kotlin.Unit, separate from
        // the loader of cls.
        ClassLoader classLoader = Unit.class.getClassLoader();
        Intrinsics.checkNotNullExpressionValue(classLoader, "stdlibClassLoader");
        ReflectionClassFinder stdlibClassFinder = new ReflectionClassFinder(classLoader);
        BuiltInsSettings settings = builtInsHolder.getSettings();
        BuiltInsSettings settings2 = builtInsHolder.getSettings();
        ConversionResolver conversionResolver3 = new ConversionResolver(storage, typeCheckingSettings);
        StdlibFragmentProvider stdlibProvider = new StdlibFragmentProvider(storage, stdlibClassFinder, moduleInfo, missingClasses, settings, settings2, typeChecker, conversionResolver3);
        // The module is given itself as its dependency.
        moduleInfo.setDependencies(moduleInfo);
        // The Java provider comes before the stdlib provider in the composite list.
        List providers = CollectionUtils.toList(new FragmentProvider[]{(LazyJavaProvider) resolver.provider, stdlibProvider});
        String debugName = "CompositeProvider@RuntimeModuleData for " + moduleInfo;
        moduleInfo.packageProvider = new CompositeFragmentProvider(providers, debugName);
        ModuleComponents moduleComponents = new ModuleComponents(componentsHolder, classFinder);
        RuntimeModule module = new RuntimeModule(components, moduleComponents);
        // Repeats until this module is inserted or a live module from another thread is found,
        // removing cleared references before retrying.
        while (true) {
            Reference previous = (WeakReference) concurrentHashMap.putIfAbsent(key, new WeakReference<>(module));
            if (previous == null) {
                return module;
            }
            RuntimeModule existingModule = (RuntimeModule) previous.get();
            if (existingModule != null) {
                // Returning the other module discards the one just built.
                return existingModule;
            }
            concurrentHashMap.remove(key, previous);
        }
    }
}
