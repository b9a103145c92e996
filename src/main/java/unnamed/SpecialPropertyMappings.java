/*
 * Builds fixed tables once, at class load, linking qualified members of built-in types to
 * replacement simple names: the member-to-name map, its key set, the set of short member names,
 * and a reverse index from each replacement name to the distinct short names mapped onto it. Every
 * table derives from the eleven pairs listed first, so a pair added there reaches all of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class SpecialPropertyMappings {
    public static final Map propertyNameMap;
    public static final LinkedHashMap propertyListByName;
    public static final Set propertyKeys;
    public static final Set propertyNames;

    static {
        // Each pair maps one member of a built-in type to a name, and several members may share a
        // name, as the three size members mapped to length do.
        ColumnSpec[] columnSpecArr = new ColumnSpec[11];
        QualifiedName enumType = BuiltinNames.enumType;
        columnSpecArr[0] = new ColumnSpec(enumType.child(SimpleName.identifier("name")).toSafe(), CommonNames.NAME);
        columnSpecArr[1] = new ColumnSpec(enumType.child(SimpleName.identifier("ordinal")).toSafe(), SimpleName.identifier("ordinal"));
        columnSpecArr[2] = new ColumnSpec(CallableBase.childOf(BuiltinNames.collectionType, "size"), SimpleName.identifier("size"));
        ClassNameParts mapType = BuiltinNames.mapType;
        columnSpecArr[3] = new ColumnSpec(CallableBase.childOf(mapType, "size"), SimpleName.identifier("size"));
        columnSpecArr[4] = new ColumnSpec(BuiltinNames.lengthType.child(SimpleName.identifier("length")).toSafe(), SimpleName.identifier("length"));
        columnSpecArr[5] = new ColumnSpec(CallableBase.childOf(mapType, "keys"), SimpleName.identifier("keySet"));
        columnSpecArr[6] = new ColumnSpec(CallableBase.childOf(mapType, "values"), SimpleName.identifier("values"));
        columnSpecArr[7] = new ColumnSpec(CallableBase.childOf(mapType, "entries"), SimpleName.identifier("entrySet"));
        columnSpecArr[8] = new ColumnSpec(CallableBase.childOf(BuiltinNames.sizeAsLengthType1, "size"), SimpleName.identifier("length"));
        columnSpecArr[9] = new ColumnSpec(CallableBase.childOf(BuiltinNames.sizeAsLengthType2, "size"), SimpleName.identifier("length"));
        columnSpecArr[10] = new ColumnSpec(CallableBase.childOf(BuiltinNames.sizeAsLengthType3, "size"), SimpleName.identifier("length"));
        propertyNameMap = MapBuilder.mapOf(columnSpecArr);

        // Reduces each key to its short name and keeps its mapped name, so same-named members of
        // different types become duplicate pairs.
        Iterable entries = (Iterable) propertyNameMap.entrySet();
        ArrayList arrayList = new ArrayList<>(CollectionSizing.sizeOrDefault(entries, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            arrayList.add(new ColumnSpec(((ClassNameParts) entry.getKey()).qualifiedName.shortName(), entry.getValue()));
        }

        // Groups the short property names by their mapped name.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        for (ColumnSpec columnSpec : (ArrayList<ColumnSpec>) arrayList) {
            SimpleName name = (SimpleName) columnSpec.second;
            Object names = linkedHashMap.get(name);
            if (names == null) {
                names = new ArrayList<>();
                linkedHashMap.put(name, names);
            }
            ((List) names).add((SimpleName) columnSpec.first);
        }
        // Example: length collects length, size, size and size, which distinct cuts to length and
        // size; keySet collects only keys.
        LinkedHashMap listByName = new LinkedHashMap<>(MapBuilder.capacityFor(linkedHashMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            listByName.put(entry.getKey(), CollectionUtils.distinct((Iterable) entry.getValue()));
        }
        propertyListByName = listByName;

        Collection collection = new LinkedHashSet<>();
        for (Map.Entry entry : (Set<Map.Entry>) propertyNameMap.entrySet()) {
            String prefix = ClassMapper.PREFIX;
            ClassIdentifier classIdentifier = ClassMapper.mapClass(((ClassNameParts) entry.getKey()).parent().qualifiedName);
            classIdentifier.getClass();
            collection.add(classIdentifier.packageId().child((SimpleName) entry.getValue()));
        }

        // propertyKeys is the map's own key-set view, not a copy.
        propertyKeys = propertyNameMap.keySet();
        Iterable keys = (Iterable) propertyKeys;
        ArrayList list = new ArrayList<>(CollectionSizing.sizeOrDefault(keys, 10));
        for (ClassNameParts classNameParts : (Iterable<ClassNameParts>) keys) {
            list.add(classNameParts.qualifiedName.shortName());
        }
        // Short names collapse into a set, so the five size members contribute a single size
        // entry.
        propertyNames = CollectionUtils.toSet(list);
    }
}
