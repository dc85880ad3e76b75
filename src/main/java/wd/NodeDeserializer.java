package wd;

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
    public rd.Deserializer createWithMerge( boolean recompute, boolean strict ) {
        return new NodeDeserializer( this, recompute, strict );
    }

    @Override
    public Object getAbsentValue( final rd.DeserializerContext styleContext ) {
        return null;
    }
    
    @Override
    public Object getNullValue( final rd.DeserializerContext styleContext ) {
        return NullNode.instance;
    }
    
    @Override
    public Boolean supportsUpdate( final rd.DeserializerConfig styleEvent ) {
        return supportsUpdates;
    }

     @Override
     public Object deserialize( final id.TokenParser host, final rd.DeserializerContext styleContext ) {
        // Fresh zero-sized pair shared by deserializeContainer or deserializeObjectAtName for this one call.
        final I2.ContainerStack o = new I2.ContainerStack( 0, 0 );
        final JsonNodeFactory supplier = styleContext.config.nodeFactory;
        // Kinds 1 and 3 get a layout filled by deserializeContainer, kind 2 stays empty, kind 5 uses deserializeObjectAtName and any
        // other kind falls back to deserializeAnyScalar.
        switch ( host.currentTokenId() ) {
            default:
                return deserializeAnyScalar( host, styleContext );
            case 5:
                return deserializeObjectAtName( host, styleContext, supplier, o );
            case 1:
                final Fd.ContainerTreeNode layout = new Fd.ObjectTreeNode( supplier );
                deserializeContainer( host, styleContext, supplier, o, layout );
                return layout;
            case 3:
                final Fd.ContainerTreeNode chart = new Fd.ArrayTreeNode( supplier );
                deserializeContainer( host, styleContext, supplier, o, chart );
                return chart;
            case 2:
                return new Fd.ObjectTreeNode( supplier );

        }
    }

    public NodeDeserializer( NodeDeserializerBase base, boolean recompute, boolean strict ) {
        super( base, recompute, strict );
    }
}
