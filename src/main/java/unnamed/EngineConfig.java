/*
 * Holds the engine's collaborators as final fields. The short constructor fills in the default
 * logger and factory and a one-entry list, and picks the resolver and usage policy from flag bits.
 * Both constructors end by building a ConfigBridge over the finished object.
 */
package unnamed;

import java.util.List;

public final class EngineConfig {
   public final SourceConfig sourceConfig;
   public final TaskScheduler scheduler;
   public final ClockSource clock;
   public final CacheStore cache;
   public final OutputSink sink;
   public final LogWriter logger;
   public final ComponentFactory factory;
   public final TaskTimer timer;
   public final ParameterSet parameters;
   public final ValueResolver resolver;
   public final UsagePolicy policy;
   /**
    * These three values come only from initializers, so neither constructor can set them.
    */
   public final FormatOption defaultFormat = FormatOption.DEFAULT;
   public final FormatOption fallbackFormat = FormatOption.FALLBACK;
   public final PriorityLevel defaultPriority = PriorityLevel.DEFAULT;
   public final Iterable inputs;
   public final StateStore store;
   public final ExecutionScope defaultScope;
   public final EventTracker tracker;
   public final List entries;
   public final ConfigBridge bridge;

   // Bit 0x10000 of flags selects the default resolver, bit 0x80000 the alternate policy.
   public EngineConfig(SourceConfig sourceConfig, TaskScheduler scheduler, ConfiguredClockSource clock, ConfiguredCacheStore cache, OutputSink sink, Iterable inputs, StateStore store, EventTracker tracker, TaskTimer timer, ParameterSet parameters, ValueResolver resolver, ExecutionScope defaultScope, int flags) {
      // For example, flags 0x90000 (589824) sets both bits, so the passed resolver is ignored and
      // the alternate policy is used. Flags 0 keeps the caller's resolver and uses the standard
      // policy.
      this(sourceConfig, scheduler, clock, cache, sink, LogWriter.DEFAULT, FormatOption.DEFAULT_FACTORY, inputs, store, tracker, timer, parameters,
            (flags & 65536) != 0 ? ValueResolvers.DEFAULT : resolver, defaultScope, ListFactory.listOf(DefaultEntry.INSTANCE),
            (flags & 524288) != 0 ? AlternatePolicies.DEFAULT : StandardPolicies.DEFAULT);
   }

   public EngineConfig(SourceConfig sourceConfig, TaskScheduler scheduler, ClockSource clock, CacheStore cache, OutputSink sink, LogWriter logger, ComponentFactory factory, Iterable inputs, StateStore store, EventTracker tracker, TaskTimer timer, ParameterSet parameters, ValueResolver resolver, ExecutionScope defaultScope, List entries, UsagePolicy policy) {
      this.sourceConfig = sourceConfig;
      this.scheduler = scheduler;
      this.clock = clock;
      this.cache = cache;
      this.sink = sink;
      this.logger = logger;
      this.factory = factory;
      this.inputs = inputs;
      this.store = store;
      this.defaultScope = defaultScope;
      this.tracker = tracker;
      this.timer = timer;
      this.parameters = parameters;
      this.resolver = resolver;
      this.entries = entries;
      this.policy = policy;
      // The bridge is built last, so every other field is already assigned when it receives this
      // object.
      this.bridge = new ConfigBridge(this);
   }
}
