/*
 * Maps an upstream flow lazily. Collecting this flow collects the upstream through a
 * MappingCollector built from the downstream collector, the mapper and the context.
 */
package unnamed;

public final class TransformingFlow2 implements Flow {
   public final Flow upstream;
   public final FlowMapper mapper;
   public final FlowContext context;

   public TransformingFlow2(Flow upstream, FlowMapper mapper, FlowContext context) {
      this.upstream = upstream;
      this.mapper = mapper;
      this.context = context;
   }

   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      Object result = this.upstream.collect(new MappingCollector(collector, this.mapper, this.context), continuation);
      // The suspension marker is returned unchanged so that the caller suspends. Any other
      // upstream result is replaced with Unit, the value for normal completion.
      Object suspended = CoroutineSuspend.COROUTINE_SUSPENDED;
      Object value = result;
      if (result != suspended) {
         value = Unit.INSTANCE;
      }

      return value;
   }
}
