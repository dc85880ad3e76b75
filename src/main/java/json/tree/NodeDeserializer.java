package json.tree;

import com.fasterxml.jackson.core.JsonTokenId;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.NullNode;

/**
 * JSON tree node deserializer; INSTANCE is the shared default instance with no base.
 */
public final class NodeDeserializer extends NodeDeserializerBase {
    public static final NodeDeserializer INSTANCE = new NodeDeserializer();

    public NodeDeserializer() {
        // No base deserializer is given; JsonTreeNode is the handled type.
        super( JsonTreeNode.class, null );
    }

    @Override
    public Deserializer createWithMerge( boolean mergeArrays, boolean mergeObjects ) {
        // Builds a new instance from this one with the given merge flags.
        return new NodeDeserializer( this, mergeArrays, mergeObjects );
    }

    @Override
    public Object getAbsentValue( final DeserializerContext context ) {
        // A missing property maps to Java null, unlike an explicit JSON null.
        return null;
    }
    
    @Override
    public Object getNullValue( final DeserializerContext context ) {
        // An explicit JSON null becomes the shared NullNode.instance, not Java null.
        return NullNode.instance;
    }
    
    @Override
    public Boolean supportsUpdate( final DeserializerConfig config ) {
        return supportsUpdates;
    }

     @Override
     public Object deserialize( final TokenParser parser, final DeserializerContext context ) {
        // Fresh zero-sized stack shared by deserializeContainer or deserializeObjectAtName for this one call.
        final ContainerStack stack = new ContainerStack( 0, 0 );
        final JsonNodeFactory factory = context.config.nodeFactory;
        // Object and array starts get a container filled by deserializeContainer, an object end stays empty, a field name
        // uses deserializeObjectAtName and any other token falls back to deserializeAnyScalar.
        switch ( parser.currentTokenId() ) {
            // Placing default first changes nothing, since Java matches case labels regardless of
            // their order.
            default:
                return deserializeAnyScalar( parser, context );
            case JsonTokenId.ID_FIELD_NAME:
                return deserializeObjectAtName( parser, context, factory, stack );
            case JsonTokenId.ID_START_OBJECT:
                final ContainerTreeNode object = new ObjectTreeNode( factory );
                deserializeContainer( parser, context, factory, stack, object );
                return object;
            case JsonTokenId.ID_START_ARRAY:
                final ContainerTreeNode array = new ArrayTreeNode( factory );
                deserializeContainer( parser, context, factory, stack, array );
                return array;
            case JsonTokenId.ID_END_OBJECT:
                // Returns a new empty object without reading any further tokens.
                return new ObjectTreeNode( factory );

        }
    }

    /**
     * Used by createWithMerge to copy this deserializer with new merge flags.
     */
    public NodeDeserializer( NodeDeserializerBase base, boolean mergeArrays, boolean mergeObjects ) {
        super( base, mergeArrays, mergeObjects );
    }
}
