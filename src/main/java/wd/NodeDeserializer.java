package wd;

import com.fasterxml.jackson.core.JsonTokenId;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.NullNode;

/**
 * JSON tree node deserializer; INSTANCE is the shared default instance with no base.
 */
public final class NodeDeserializer extends NodeDeserializerBase {
    public static final NodeDeserializer INSTANCE = new NodeDeserializer();

    public NodeDeserializer() {
        super( rd.JsonTreeNode.class, null );
    }

    @Override
    public rd.Deserializer createWithMerge( boolean mergeArrays, boolean mergeObjects ) {
        return new NodeDeserializer( this, mergeArrays, mergeObjects );
    }

    @Override
    public Object getAbsentValue( final rd.DeserializerContext context ) {
        return null;
    }
    
    @Override
    public Object getNullValue( final rd.DeserializerContext context ) {
        return NullNode.instance;
    }
    
    @Override
    public Boolean supportsUpdate( final rd.DeserializerConfig config ) {
        return supportsUpdates;
    }

     @Override
     public Object deserialize( final id.TokenParser parser, final rd.DeserializerContext context ) {
        // Fresh zero-sized stack shared by deserializeContainer or deserializeObjectAtName for this one call.
        final I2.ContainerStack stack = new I2.ContainerStack( 0, 0 );
        final JsonNodeFactory factory = context.config.nodeFactory;
        // Object and array starts get a container filled by deserializeContainer, an object end stays empty, a field name
        // uses deserializeObjectAtName and any other token falls back to deserializeAnyScalar.
        switch ( parser.currentTokenId() ) {
            default:
                return deserializeAnyScalar( parser, context );
            case JsonTokenId.ID_FIELD_NAME:
                return deserializeObjectAtName( parser, context, factory, stack );
            case JsonTokenId.ID_START_OBJECT:
                final Fd.ContainerTreeNode object = new Fd.ObjectTreeNode( factory );
                deserializeContainer( parser, context, factory, stack, object );
                return object;
            case JsonTokenId.ID_START_ARRAY:
                final Fd.ContainerTreeNode array = new Fd.ArrayTreeNode( factory );
                deserializeContainer( parser, context, factory, stack, array );
                return array;
            case JsonTokenId.ID_END_OBJECT:
                return new Fd.ObjectTreeNode( factory );

        }
    }

    public NodeDeserializer( NodeDeserializerBase base, boolean mergeArrays, boolean mergeObjects ) {
        super( base, mergeArrays, mergeObjects );
    }
}
