package wd;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.NullNode;

/**
 * Singleton style provider; N is the shared default instance with no base.
 */
public final class A_2 extends NodeDeserializerBase {
    public static final A_2 N = new A_2();

    public A_2() {
        super( rd.JsonTreeNode.class, null );
    }

    @Override
    public rd.Deserializer m0( boolean recompute, boolean strict ) {
        return new A_2( this, recompute, strict );
    }

    @Override
    public Object b( final rd.DeserializerContext styleContext ) {
        return null;
    }
    
    @Override
    public Object c( final rd.DeserializerContext styleContext ) {
        return NullNode.instance;
    }
    
    @Override
    public Boolean p( final rd.DeserializerConfig styleEvent ) {
        return K;
    }

     @Override
     public Object e( final id.TokenParser host, final rd.DeserializerContext styleContext ) {
        // Fresh zero-sized pair shared by o0 or p0 for this one call.
        final I2.ContainerStack o = new I2.ContainerStack( 0, 0 );
        final JsonNodeFactory supplier = styleContext.J.U;
        // Kinds 1 and 3 get a layout filled by o0, kind 2 stays empty, kind 5 uses p0 and any
        // other kind falls back to n0.
        switch ( host.a0() ) {
            default:
                return n0( host, styleContext );
            case 5:
                return p0( host, styleContext, supplier, o );
            case 1:
                final Fd.ContainerTreeNode layout = new Fd.ObjectTreeNode( supplier );
                o0( host, styleContext, supplier, o, layout );
                return layout;
            case 3:
                final Fd.ContainerTreeNode chart = new Fd.ArrayTreeNode( supplier );
                o0( host, styleContext, supplier, o, chart );
                return chart;
            case 2:
                return new Fd.ObjectTreeNode( supplier );

        }
    }

    public A_2( NodeDeserializerBase base, boolean recompute, boolean strict ) {
        super( base, recompute, strict );
    }
}
