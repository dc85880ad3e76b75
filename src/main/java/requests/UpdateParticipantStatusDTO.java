package requests;

/** Request body of ChatThreadApi.updateParticipantStatus; nothing reads its fields. */
public class UpdateParticipantStatusDTO {
}
