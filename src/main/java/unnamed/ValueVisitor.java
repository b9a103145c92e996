/*
 * Implementers must handle fourteen visit overloads and a finish method with no argument, all
 * returning Object. The overloads cover int, long, boolean, ValueNode and ten ads_mobile_sdk
 * types, and overload resolution picks the method from the argument's static type.
 */
package unnamed;

/**
 * Visitor with one overload per accepted value type.
 */
public interface ValueVisitor {
    Object finish();

    Object visit(int value);

    Object visit(long value);

    Object visit(ads_mobile_sdk.a53 value);

    Object visit(ads_mobile_sdk.ic1 value);

    Object visit(ads_mobile_sdk.ik3 value);

    Object visit(ads_mobile_sdk.is2 value);

    Object visit(ads_mobile_sdk.l2 value);

    Object visit(ads_mobile_sdk.ma3 value);

    Object visit(ads_mobile_sdk.mc value);

    Object visit(ads_mobile_sdk.p00 value);

    Object visit(ads_mobile_sdk.p83 value);

    Object visit(ads_mobile_sdk.uq1 value);

    Object visit(ValueNode value);

    Object visit(boolean value);
}
