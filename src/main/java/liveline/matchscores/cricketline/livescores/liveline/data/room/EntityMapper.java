/*
 * Declares a two-way conversion between a stored entity type and a domain model.
 */
package liveline.matchscores.cricketline.livescores.liveline.data.room;

public interface EntityMapper<Entity, DomainModel> {
    public DomainModel mapFromEntity(Entity entity);

    public Entity mapToEntity(DomainModel domainModel);
}
