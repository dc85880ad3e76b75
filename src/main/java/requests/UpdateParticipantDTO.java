package requests;

/** Request body of ChatThreadApi.updateParticipant; nothing reads its fields. */
public class UpdateParticipantDTO {
}
