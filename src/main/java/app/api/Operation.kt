package app.api

/** A GraphQL operation that a GraphClient runs. */
public interface Operation

/** A query: read, run through the transport. */
public interface QueryOperation : Operation

/** A mutation: a write, run through the transport. */
public interface MutationOperation : Operation
