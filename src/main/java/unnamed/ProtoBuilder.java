/*
 * One builder class serves two message types, chosen by variant: RulesData and SettingsData.
 * Parsed input (mergeFrom) and existing messages (mergeMessage) both feed mergeRules or
 * mergeSettings, which copy set fields and record them in bitField0. buildRules and buildSettings
 * then turn those bits into the message's own presence bits. The fields are loosely typed because
 * each holds a different type per variant. newDefaultBuilder and newBuilder seed every field with
 * a default, and clone copies the state by building a message and merging it into a fresh builder.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ProtoBuilder extends AbstractBuilder implements MessageLike {
    // 0 builds SettingsData messages, any other value builds RulesData messages.
    public final int variant;
    /**
     * Presence bits: 1 kind, 4 options, 8 policy and 16 mode; bit 2 means something different per
     * variant (see items).
     */
    public int bitField0;
    public Serializable kind;
    /**
     * For rules this is a List, and bit 2 set means it is this builder's own ArrayList; when the
     * bit is clear the list may be shared or unmodifiable and is copied before adding. For
     * settings it is a SettingsEntry whose presence is bit 2.
     */
    public Object items;
    public ProtoMessage options;
    public Serializable policy;
    public Serializable mode;

    public ProtoBuilder(int variant) {
        this.variant = variant;
    }

    @Override
    public AbstractBuilder mergeFrom(CodedInput codedInput, ExtensionLookup extensionRegistry) throws IOException {
        switch (variant) {
            default: {
                RulesData parsed = null;
                try {
                    RulesData.PARSER.getClass();
                    parsed = new RulesData(codedInput, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the partly parsed message is kept, so the finally block
                    // still merges the fields read before the failure; then the error is rethrown.
                    parsed = (RulesData) e.unfinishedMessage;
                    throw e;
                } finally {
                    // Stays null if the constructor failed with any other exception, and then
                    // nothing is merged.
                    if (parsed != null) {
                        mergeRules(parsed);
                    }
                }
            } break;
            case 0: {
                SettingsData parsed = null;
                try {
                    SettingsData.PARSER.getClass();
                    parsed = new SettingsData(codedInput, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (SettingsData) e.unfinishedMessage;
                    throw e;
                } finally {
                    if (parsed != null) {
                        mergeSettings(parsed);
                    }
                }
            } break;
        }
        return this;
    }

    @Override
    public Object clone() {
        switch (variant) {
            default: {
                // buildRules freezes items, so both builders share that list until one of them
                // merges more items and copies it.
                ProtoBuilder builder = newDefaultBuilder();
                builder.mergeRules(buildRules());
                return builder;
            }
            case 0: {
                ProtoBuilder builder = newBuilder();
                builder.mergeSettings(buildSettings());
                return builder;
            }
        }
    }

    @Override
    public AbstractBuilder mergeMessage(ProtoMessage message) {
        switch (variant) {
            // The message is cast to this variant's type, so passing the other type throws
            // ClassCastException.
            default:
                mergeRules((RulesData) message);
                return this;
            case 0:
                mergeSettings((SettingsData) message);
                return this;
        }
    }

    public static ProtoBuilder newDefaultBuilder() {
        // bitField0 stays 0, so no field counts as set, and a first merge of non-empty items
        // adopts the other list because this one is empty.
        ProtoBuilder builder = new ProtoBuilder(1);
        builder.kind = RuleKind.RETURNS_CONSTANT;
        builder.items = Collections.EMPTY_LIST;
        builder.options = RuleOptions.DEFAULT;
        builder.policy = InvocationPolicy.AT_MOST_ONCE;
        builder.mode = RuleMode.CONCLUSION_CONDITION;
        return builder;
    }

	/**
	 * Creates a settings builder with every field set to its default.
	 */
	public static ProtoBuilder newBuilder() {
        // The same DEFAULT entry fills all four entry fields, and bitField0 stays 0.
        ProtoBuilder builder = new ProtoBuilder(0);
        builder.kind = SettingsKind.DEFAULT;
        SettingsEntry defaults = SettingsEntry.DEFAULT;
        builder.items = defaults;
        builder.options = defaults;
        builder.policy = defaults;
        builder.mode = defaults;
        return builder;
    }

	@Override
    public MessageBase build() {
        switch (variant) {
            default: {
                RulesData result = buildRules();
                // Only the rules path rejects an uninitialized result, with
                // UninitializedMessageException.
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw new UninitializedMessageException();
                }
            }
            case 0: {
                SettingsData result = buildSettings();
                result.isInitialized();
                return result;
            }
        }
    }

    public RulesData buildRules() {
        RulesData result = new RulesData(this);
        int from_bitField0_ = bitField0;
        // Bits are renumbered because items has no presence bit: 1 stays 1, 4 becomes 2, 8 becomes
        // 4 and 16 becomes 8. For example, bitField0 = 21 (kind, options, mode) gives
        // result.bitField = 1|2|8 = 11.
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ |= 1;
        }
        // Values are copied whether or not their bit is set, so unset fields carry the builder's
        // defaults.
        result.kind = (RuleKind) kind;
        // Freezing the list and clearing bit 2 makes a later merge copy it instead of changing a
        // list the built message now holds.
        if ((bitField0 & 2) == 2) {
            items = Collections.unmodifiableList((List) items);
            bitField0 = (bitField0 & ~2);
        }
        result.items = (List) items;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 2;
        }
        result.options = (RuleOptions) options;
        if ((from_bitField0_ & 8) == 8) {
            to_bitField0_ |= 4;
        }
        result.policy = (InvocationPolicy) policy;
        if ((from_bitField0_ & 16) == 16) {
            to_bitField0_ |= 8;
        }
        result.mode = (RuleMode) mode;
        result.bitField = to_bitField0_;
        return result;
    }

    public SettingsData buildSettings() {
        SettingsData result = new SettingsData(this);
        // Bits map one to one here; for example 21 stays 21.
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ |= 1;
        }
        result.kind = (SettingsKind) kind;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.items = (SettingsEntry) items;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        result.options = (SettingsEntry) options;
        if ((from_bitField0_ & 8) == 8) {
            to_bitField0_ |= 8;
        }
        result.policy = (SettingsEntry) policy;
        if ((from_bitField0_ & 16) == 16) {
            to_bitField0_ |= 16;
        }
        result.mode = (SettingsEntry) mode;
        result.bitField = to_bitField0_;
        return result;
    }

    public void mergeRules(RulesData other) {
        // This is an identity check only: an equal but distinct default message still goes through
        // every step below.
        if (other == RulesData.DEFAULT) return;
        if ((other.bitField & 1) == 1) {
            RuleKind value = other.kind;
            // A set field holding null throws NullPointerException; fields merged earlier in this
            // call stay merged.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0 |= 1;
            kind = value;
        }
        if (!other.items.isEmpty()) {
            // An empty builder list takes the other message's list without copying, and bit 2 is
            // cleared so a later addAll copies it first.
            if (((List) items).isEmpty()) {
                items = other.items;
                bitField0 = (bitField0 & ~2);
            } else {
                // The current list is copied into an ArrayList once, and bit 2 then lets later
                // merges add in place. Example: items [a] merged with [b, c] becomes a new list
                // [a, b, c].
                if ((bitField0 & 2) != 2) {
                    items = new ArrayList<>((List) items);
                    bitField0 |= 2;
                }
                ((List) items).addAll(other.items);
            }
        }
        if ((other.bitField & 2) == 2) {
            RuleOptions value = other.options;
            RuleOptions current;
            // Options that are already set to a non-default value are combined by feeding current
            // and then incoming into a RuleOptionsBuilder; otherwise the incoming value replaces
            // them.
            if ((bitField0 & 4) == 4 && (current = (RuleOptions) options) != RuleOptions.DEFAULT) {
                RuleOptionsBuilder builder = RuleOptionsBuilder.create();
                builder.mergeFrom(current);
                builder.mergeFrom(value);
                options = builder.build();
            } else {
                options = value;
            }
            bitField0 |= 4;
        }
        if ((other.bitField & 4) == 4) {
            InvocationPolicy value = other.policy;
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0 |= 8;
            policy = value;
        }
        if ((other.bitField & 8) == 8) {
            RuleMode value = other.mode;
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0 |= 16;
            mode = value;
        }
        // Unknown fields accumulate, the builder's first and then the other message's.
        unknownFields = unknownFields.concat(other.unknownFields);
    }

    public void mergeSettings(SettingsData other) {
        if (other == SettingsData.DEFAULT) {
            return;
        }
        if ((other.bitField & 1) == 1) {
            SettingsKind value = other.kind;
            SettingsKind current;
            // A set, non-default kind is combined through an EntryBuilder by merging current and
            // then incoming; otherwise the incoming kind replaces it.
            if ((bitField0 & 1) == 1 && (current = (SettingsKind) kind) != SettingsKind.DEFAULT) {
                EntryBuilder builder = new EntryBuilder(0);
                builder.mergeKind(current);
                builder.mergeKind(value);
                kind = builder.buildKind();
            } else {
                kind = value;
            }
            bitField0 |= 1;
        }
        if ((other.bitField & 2) == 2) {
            SettingsEntry value = other.items;
            SettingsEntry current;
            // This and the remaining entries follow the same rule: a non-default current value is
            // merged through an EntryBuilder seeded from it, else the incoming entry replaces it.
            if ((bitField0 & 2) == 2 && (current = (SettingsEntry) items) != SettingsEntry.DEFAULT) {
                EntryBuilder builder = SettingsEntry.newBuilder(current);
                builder.mergeEntry(value);
                items = builder.buildEntry();
            } else {
                items = value;
            }
            bitField0 |= 2;
        }
        // Presence of options is read through hasOptions() rather than the bit test used for the
        // other fields.
        if (other.hasOptions()) {
            SettingsEntry value = other.options;
            SettingsEntry current;
            if ((bitField0 & 4) == 4 && (current = (SettingsEntry) options) != SettingsEntry.DEFAULT) {
                EntryBuilder builder = SettingsEntry.newBuilder(current);
                builder.mergeEntry(value);
                options = builder.buildEntry();
            } else {
                options = value;
            }
            bitField0 |= 4;
        }
        if ((other.bitField & 8) == 8) {
            SettingsEntry value = other.policy;
            SettingsEntry current;
            if ((bitField0 & 8) == 8 && (current = (SettingsEntry) policy) != SettingsEntry.DEFAULT) {
                EntryBuilder builder = SettingsEntry.newBuilder(current);
                builder.mergeEntry(value);
                policy = builder.buildEntry();
            } else {
                policy = value;
            }
            bitField0 |= 8;
        }
        if ((other.bitField & 16) == 16) {
            SettingsEntry value = other.mode;
            SettingsEntry current;
            if ((bitField0 & 16) == 16 && (current = (SettingsEntry) mode) != SettingsEntry.DEFAULT) {
                EntryBuilder builder = SettingsEntry.newBuilder(current);
                builder.mergeEntry(value);
                mode = builder.buildEntry();
            } else {
                mode = value;
            }
            bitField0 |= 16;
        }
        unknownFields = unknownFields.concat(other.unknownFields);
    }
}
